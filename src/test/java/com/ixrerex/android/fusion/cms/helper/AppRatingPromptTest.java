package com.ixrerex.android.fusion.cms.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.bookingretrieval.CheckInFlowTest;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.cms.model.FeatureToggleModel;
import com.ixrerex.cmsandroid.model.ETag;
import com.ixrerex.cmsandroid.util.CmsUtils;
import com.ixrerex.flight.booking.Bookings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;

import standin.StandInServer;

/**
 * A23: after a check-in, through the app's own check-in wiring, the app reads the CMS app-rating toggle and asks Play
 * for its in-app review. Play's review manager stops there under Robolectric: it finds no official Play Store app and
 * fails the request (its own log, tag PlayCore), so no review dialog is launched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppRatingPromptTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final String review = "requestInAppReview (" + context.getPackageName() + ")";

    @Test
    public void aCompletedCheckInAsksPlayForTheReview() {
        StandInServer.start();
        StandInServer.reset();
        checkIn();

        SeatSelectionTest.waitFor(() -> logged(review));
        assertTrue(logged(review));
        assertTrue(logged("Play Store app is either not installed or not the official version"));
    }

    /** The app's version ("4.2.2 (405504)", "4.2.2" as the setting names it) among the rating setting's disabled ones. */
    @Test
    public void aCheckInOnAVersionThatTheRatingSettingDisablesAsksNoReview() {
        StandInServer.start();
        StandInServer.reset();
        StandInServer.publish("feature_toggle.json", "{\"appRating\": {\"android\": {\"enabled\": true,"
                + " \"disabledVersions\": [\"4.2.2\"]}}, \"paymentOptions\": [\"card\"], \"cabinBagsV2Enabled\": true}");
        // the app has fetched the published setting since (a refresh with no callback, as the splash makes), so the
        // check-in's own refresh of it is answered 304 Not Modified
        FusionApp.component(context).cms().refreshAll(null, Collections.singletonList(FeatureToggleModel.class));
        SeatSelectionTest.waitFor(() -> {
            ETag kept = new CmsUtils(context.getCacheDir()).readTagObject(FeatureToggleModel.class);
            return kept != null && kept.getContent().contains("4.2.2");
        });
        checkIn();

        SeatSelectionTest.waitFor(() -> logged(review));   // as long as an asked review takes to reach Play
        assertFalse(logged(review));
    }

    /** The guest's check-in of DEF456, through the app's own check-in wiring, from the summary on. */
    private void checkIn() {
        FusionComponent component = FusionApp.component(context);
        component.authenticationService().createAndLoginGuestUser().toBlocking().first();
        Bookings bookings = component.provideBooService().findBookings("pnr", "DEF456", "PUIG", false).toBlocking().first();
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        UserBookingSelections selections = new UserBookingSelections(bookings, null, Collections.singletonList(legId),
                Collections.singletonList(0), new HashMap<>(), false);

        // as the screen before (hazmat or the security questions) opens the summary
        Activity before = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInSummaryActivity.init(before, selections, AnalyticsUtil.getAnalyticsDimensions(bookings, selections.getLegIds()));
        CheckInSummaryActivity summary = CheckInFlowTest.next(before, CheckInSummaryActivity.class);
        summary.findViewById(R.id.button_checkIn).performClick();
        CheckInFlowTest.next(summary, CheckInCompleteActivity.class);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains(text));
    }
}
