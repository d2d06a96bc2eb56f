/*
 * Runs the bags flow from BagsLibrary.startBagsFlow. The library starts BagsSummaryActivity for a
 * result on a host. The test adds bags through AddBaggageActivity and continues, and the callback
 * receives the updated booking. A later retrieval shows the bag stored on the server. Screens are
 * built from the intents the previous one started, and results are handed back with receiveResult.
 * laidOut, upArrow, fingerOnUpArrow and addBagsAndContinue are public static and also used by
 * other test classes.
 */
package com.evrevex.android.ancillaries.bags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.ixrerex.flight.booking.Ancillary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.bookingretrieval.CheckInFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/** D4: the bags flow, reached through BagsLibrary.startBagsFlow with FusionApp's settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BagsFlowTest {

    private IdentityAuthClient identity;
    private Bookings finished;

    @Before
    public void setUp() {
        identity = SeatSelectionTest.appGuest();
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 4000 pixels, so views far down the
     * screen get a size. Every call lays the window out again, and the lookup returns null if the
     * id is absent.
     */
    public static View laidOut(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root.findViewById(id);
    }

    /** The toolbar's up arrow as the user taps it: the button that shows its navigation icon. */
    public static View upArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Matches the drawable by identity with the navigation icon, so other image buttons on
            // the toolbar are passed over.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() != null
                    && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no up arrow on the toolbar");
    }

    /** A finger on the up arrow: down and up at its middle, dispatched to its laid-out window. */
    public static void fingerOnUpArrow(Toolbar toolbar) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // a frame: the window lays out
        // Taps through the window's touch path rather than calling performClick.
        CheckInFlowTest.tap(upArrow(toolbar));
        // Runs the click handling that the touch posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bags summary of the intent: the given number of bags added for the first passenger, then continue. */
    public static BagsSummaryActivity addBagsAndContinue(Intent intent, int bags) {
        BagsSummaryActivity summary = Robolectric.buildActivity(BagsSummaryActivity.class, intent).setup().get();
        // Polls until the summary's layout contains the add button.
        SeatSelectionTest.waitFor(() -> laidOut(summary, R.id.add_bags_action_button) != null);
        laidOut(summary, R.id.add_bags_action_button).performClick();

        // The add-bags screen is started without a result request, so its result is passed back by
        // hand below.
        Intent addBags = shadowOf(summary).getNextStartedActivity();
        AddBaggageActivity add = Robolectric.buildActivity(AddBaggageActivity.class, addBags).setup().get();
        // The add button is enabled only once the screen has loaded, so the clicks wait for it.
        SeatSelectionTest.waitFor(() -> add.findViewById(R.id.buttonAdd).isEnabled());
        for (int i = 0; i < bags; i++) {
            // Each click adds one bag, so bags = 2 gives two clicks.
            add.findViewById(R.id.buttonAdd).performClick();
        }
        add.findViewById(R.id.doneButton).performClick();
        assertTrue(add.isFinishing());
        // Hands the add screen's result code and intent back to the summary as if that screen had
        // returned.
        shadowOf(summary).receiveResult(addBags, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        // Continue on the summary sends the booking update and then calls the callback.
        laidOut(summary, R.id.add_bags_continue_button).performClick();
        return summary;
    }

    @Test
    public void twoBagsAddedForThePassengerAreStoredOnTheBookingAndTheResultCodeReachesTheCaller() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG");
        LegSummary leg = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // as the home's extras widget starts it, with the app's bag settings
        ConciergeItineraryConfig app = ConciergeItinerary.component().config();
        // One leg, passenger index 0, no preselected ancillaries, with the manage-booking bag
        // settings and the bag ancillary settings; the flag values are left as given.
        BagsLibrary.startBagsFlow(host, new BagsLibrary.InitParams(bookings, Collections.singletonList(leg.getId()),
                Collections.singletonList(0), new ArrayList<>(), app.mmbBagsEnableConfiguration, true, false,
                app.bagAncillaryConfiguration, false), new BagsProvider.Callback() {
            @Override
            public void onFinishBaggageSelectionEvent(Activity activity, Bookings result, List<String> legIds,
                                                      List<Integer> paxIndexes, ArrayList<com.ixrerex.flight.configurations.ancillary.Ancillary> selected,
                                                      List<String> selectedLegIds) {
                // Recorded so the test can wait for the callback.
                finished = result;
                // the app goes on to payment for a result; its success comes back as 792
                activity.startActivityForResult(new Intent(activity, Activity.class),
                        BagsLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE);
            }

            @Override
            public void onBackPressed(Activity activity, Bookings result) {
            }
        });
        // The library started the summary for a result on the host with
        // START_ANC_FLOW_FOR_MMB_REQUEST_CODE.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(BagsLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE, started.requestCode);
        BagsSummaryActivity summary = addBagsAndContinue(started.intent, 2);
        SeatSelectionTest.waitFor(() -> finished != null);
        assertNotNull(finished);
        // A fresh retrieval reads what the server stored: the first ancillary of passenger 0 on
        // the first segment.
        Ancillary stored = SeatSelectionTest.retrieve(identity, "DEF456", "PUIG").getResults().get(0).getBookingSummary()
                .getSegments().get(0).getPassengerSelections().get(0).getAncillaries().get(0);
        // one code a quantity step: the second step's
        assertEquals("5B2", stored.getCode());

        // The payment screen that the callback started for a result from the summary.
        ShadowActivity.IntentForResult payment = shadowOf(summary).getNextStartedActivityForResult();
        shadowOf(summary).receiveResult(payment.intent, BagsLibrary.RESULT_CODE_SELECTION_SUCCESS, null);
        // The summary passes the success code on as its own result and finishes.
        assertEquals(BagsLibrary.RESULT_CODE_SELECTION_SUCCESS, shadowOf(summary).getResultCode());
        assertTrue(summary.isFinishing());
    }
}
