/*
 * Covers two entries into the ancillaries flow. startAncillariesFlow with a retrieved booking
 * opens ManageAncillariesActivity directly. The PNR-and-surname entry opens SearchBookingActivity,
 * which looks the booking up and then opens the hub or reports an error. One
 * AncillariesProvider.Callback records what the flow tells its caller into the told, toldBookings
 * and error fields, which the tests assert on. Each screen is taken from the previous activity's
 * started-activity list and built with Robolectric. pickSeat and pay are public static and depend
 * only on their arguments, not on this class's fields.
 */
package com.evrevex.android.ancillaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.evrevex.android.ancillaries.exception.AncillaryException;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;


/** D1 the ancillaries hub and D2 search booking, reached through AncillariesLibrary with FusionApp's settings, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AncillariesHubTest {

    private IdentityAuthClient identity;
    private Activity host;
    /**
     * Holds "skip" or "continue" as set by the callback; it stays null until the flow calls back.
     */
    private String told;
    private Bookings toldBookings;
    private AncillaryException error;

    /**
     * Each method only records into the fields; the Activity, ancillaries and passenger arguments
     * are ignored.
     */
    private final AncillariesProvider.Callback callback = new AncillariesProvider.Callback() {
        @Override
        public void onSkipButtonSelection(Activity activity, Bookings bookings, List<String> ancillaries, List<Integer> paxIds) {
            told = "skip";
        }

        @Override
        public void onContinueButtonSelected(Activity activity, Bookings bookings, List<String> ancillaries,
                                             List<Integer> paxIds, boolean hasAncillariesToPurchase) {
            told = "continue";
            // The booking handed on at continue; the seat assertion reads it.
            toldBookings = bookings;
        }

        @Override
        public void onRetrieveBookingError(Activity activity, AncillaryException exception) {
            // Set on a failed lookup; search() also stops waiting once this is set.
            error = exception;
        }
    };

    @Before
    public void setUp() {
        // The identity is used to retrieve bookings through SeatSelectionTest.
        identity = SeatSelectionTest.appGuest();
        // A plain host activity whose started-activity list captures what the library launches.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** As the check-in starts it, with the app's bag settings. */
    private ActivityController<ManageAncillariesActivity> hub(Bookings bookings, String legId) {
        // Uses the check-in bag settings and the bag ancillary settings from the app's itinerary
        // config.
        ConciergeItineraryConfig app = ConciergeItinerary.component().config();
        // One leg, passenger index 0, no initial ancillaries and no pre-assigned seats, so nothing
        // is owed until the test picks something.
        AncillariesLibrary.startAncillariesFlow(host, new AncillariesLibrary.InitParams.Builder().bookings(bookings)
                .legIds(Collections.singletonList(legId)).paxIndexes(Collections.singletonList(0))
                .bagsConfiguration(app.checkInBagsEnableConfiguration).bagAncillaryConfiguration(app.bagAncillaryConfiguration)
                .initialAncillaries(new ArrayList<>()).mapOfPreAssignedSeats(new HashMap<>()).callback(callback).build());
        // The intent the library started on the host, built and set up as the hub.
        return Robolectric.buildActivity(ManageAncillariesActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** The extras as another activity receives them: written to a parcel and read back (Robolectric hands on the same objects). */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would begin at the end
        // of what was written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The hub's seat map: the seat picked for the first passenger, then back in the hub. */
    public static void pickSeat(ActivityController<ManageAncillariesActivity> controller, String seat) throws Exception {
        ManageAncillariesActivity hub = controller.get();
        // The seat card's click starts the seat map on the hub's started-activity list.
        hub.findViewById(R.id.anc_select_seat).performClick();
        SeatSelectionActivity seatMap = Robolectric.buildActivity(SeatSelectionActivity.class,
                parcelled(shadowOf(hub).getNextStartedActivity())).setup().get();
        RecyclerView seats = seatMap.findViewById(com.evrevex.android.seatmaps.seatmaps.R.id.seatMapRecyclerView);
        // Waits for the seat list to have an adapter and a layout, because the seat map fills in
        // asynchronously.
        SeatSelectionTest.waitFor(() -> seats.isLaidOut() && seats.getAdapter() != null);
        SeatSelectionTest.pickSeat(seatMap, seat);
        seatMap.findViewById(com.evrevex.android.seatmaps.seatmaps.R.id.nextFlightButton).performClick();
        // Once the next-flight button has started something, that intent must point back to the
        // hub.
        SeatSelectionTest.waitFor(() -> shadowOf(seatMap).peekNextStartedActivity() != null);
        assertEquals(ManageAncillariesActivity.class.getName(),
                shadowOf(seatMap).getNextStartedActivity().getComponent().getClassName());
        // Walks the hub through the lifecycle of coming back to the foreground, so whatever it
        // runs on return has run before the test reads it.
        controller.pause().stop().restart().start().resume();
    }

    /** Pay tapped in the hub: the payment flow it starts for a result once the app's payment options are in. */
    public static ShadowActivity.IntentForResult pay(ManageAncillariesActivity hub) {
        // the screens started before without a result stand in the same list: dropped
        while (shadowOf(hub).getNextStartedActivityForResult() != null) {
        }
        // The loop above has drained the older entries, so the next entry awaited below can only
        // be the one this click starts.
        hub.findViewById(R.id.anc_payment_btn).performClick();
        // The payment flow starts once the payment options are loaded, so the test polls instead
        // of reading at once.
        SeatSelectionTest.waitFor(() -> shadowOf(hub).peekNextStartedActivityForResult() != null);
        return shadowOf(hub).getNextStartedActivityForResult();
    }

    @Test
    public void seatChosenInTheHubThenPaidTellsTheCallerToContinueWithTheSeatOnTheBooking() throws Exception {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN");
        // The first leg of the first segment of the first result; the hub is opened for that leg
        // alone.
        String legId = bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId();
        ActivityController<ManageAncillariesActivity> controller = hub(bookings, legId);
        ManageAncillariesActivity hub = controller.get();

        pickSeat(controller, "3C");
        // what is owed: the preferred seat alone
        assertEquals(View.VISIBLE, hub.findViewById(R.id.anc_payment_btn).getVisibility());
        // The preferred seat 3C is priced at 12.00 EUR, and that is the whole amount owed.
        assertEquals("12.00 EUR", ((TextView) hub.findViewById(R.id.anc_price_value)).getText().toString());
        ShadowActivity.IntentForResult payment = pay(hub);
        assertEquals(ManageAncillariesActivity.PAYMENT_FLOW_REQUEST_CODE, payment.requestCode);
        // A fresh retrieval, made after the seat was picked, under the payment module's bookings
        // key. The seat asserted below is read from the booking the callback receives.
        Intent paid = new Intent().putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS",
                SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN"));
        // Replays the payment result into the hub with result code 786 and the paid intent.
        shadowOf(hub).receiveResult(payment.intent, 786, paid);

        assertEquals("continue", told);
        assertEquals("3C", toldBookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0)
                .getPassengerSeatSelections().get(0).getSeats().get(0).getNumber());
    }

    @Test
    public void skipWithNothingChosenTellsTheCaller() {
        Bookings bookings = SeatSelectionTest.retrieve(identity, "ABC123", "JANSEN");
        ManageAncillariesActivity hub = hub(bookings,
                bookings.getResults().get(0).getBookingSummary().getSegments().get(0).getLegs().get(0).getId()).get();
        // nothing owed: skip, no payment
        assertEquals(View.VISIBLE, hub.findViewById(R.id.anc_skip_btn).getVisibility());
        hub.findViewById(R.id.anc_skip_btn).performClick();
        assertEquals("skip", told);
        // the up arrow leaves the hub
        BagsFlowTest.upArrow(hub.findViewById(R.id.toolbar)).performClick();
        assertTrue(hub.isFinishing());
    }

    private SearchBookingActivity search(String pnr, String surname) {
        // The leg id is built from the PNR as pnr-XR1001, with passenger index 0 and carrier "XR";
        // the remaining arguments are passed as given.
        AncillariesLibrary.startAncillariesFlow(host, pnr, surname, "XR", Collections.singletonList(pnr + "-XR1001"),
                Collections.singletonList(0), callback, 1001, false, false);
        SearchBookingActivity screen = Robolectric.buildActivity(SearchBookingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for either outcome: the screen finishing after the booking was found, or the
        // callback receiving an error.
        SeatSelectionTest.waitFor(() -> screen.isFinishing() || error != null);
        return screen;
    }

    @Test
    public void pnrAndSurnameRetrieveTheBookingAndOpenTheHub() {
        SearchBookingActivity screen = search("ABC123", "JANSEN");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ManageAncillariesActivity.class.getName(), next.getComponent().getClassName());
        // The booking travels to the hub as a Serializable extra under the ancillaries bookings
        // key.
        Bookings found = (Bookings) next.getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS");
        assertEquals("ABC123", found.getResults().get(0).getPnr());
        // the hub opens on it with its seats card; the legacy entry carries no bag model
        ManageAncillariesActivity hub = Robolectric.buildActivity(ManageAncillariesActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.anc_select_seat).getVisibility());
        assertEquals(hub.getString(R.string.ancillaries_manageAncillaries_options_seat_description),
                ((TextView) hub.findViewById(R.id.anc_seat_description)).getText().toString());
        // With no bag model, the baggage card is hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.anc_select_baggage_card).getVisibility());
    }

    @Test
    public void unknownPnrTellsTheCallerTheError() {
        search("ZZZ999", "JANSEN");
        assertNotNull(error);
        // No screen is left on the host's list after the search screen.
        assertTrue(shadowOf(host).getNextStartedActivity() == null);
    }
}
