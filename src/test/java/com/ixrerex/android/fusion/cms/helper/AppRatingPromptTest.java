package com.ixrerex.android.fusion.cms.helper;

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
import com.ixrerex.flight.booking.Bookings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
public class AppRatingPromptTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aCompletedCheckInAsksPlayForTheReview() {
        StandInServer.start();
        StandInServer.reset();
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

        SeatSelectionTest.waitFor(() -> logged("requestInAppReview (" + context.getPackageName() + ")"));
        assertTrue(logged("requestInAppReview (" + context.getPackageName() + ")"));
        assertTrue(logged("Play Store app is either not installed or not the official version"));
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains(text));
    }
}
