/*
 * Four tests open leg details from a trip's details screen, each time taking the intent the screen
 * started and building LegDetailsActivity from it. One checks a flight's rows and passenger list;
 * one makes the flight's segment cancelled so the screen opens on a dialog; one adds two bags
 * through the trip's bags flow and pulls to refresh until they show. The last checks a car
 * rental's labels sit above their values and opens the drop-off. RecyclerViews are measured and
 * laid out by hand on a 1080 by 10000 area so their rows exist and can be searched by id.
 */
package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.ixrerex.android.fusion.bookingretrieval.RetrieveBookingTest;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * C3: a flight's card in the trip's details opens the leg's details, laid out with its rows and the passenger's; a
 * pull to refresh shows what the booking holds now.
 */
@RunWith(RobolectricTestRunner.class)
public class LegDetailsTest {

    @Before
    public void setUp() {
        // Each test starts from booking ABC123 for JANSEN; the car test installs a second booking
        // on top.
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    @Test
    public void aFlightCardOpensTheLegDetails() throws Exception {
        Intent trip = TripsTestSupport.openFirstTrip();
        // frames drawn as the clock moves, so the refresh hint of a day's first opening can be seen while it shows
        ShadowChoreographer.setPaused(true);
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, trip).setup().get();
        TripsTestSupport.settle();
        TripsTestSupport.toolbarOnTopWhileTheHintShows(details, R.id.con_trip_segments_toolbar);
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        segments.measure(0, 0);
        // The tall layout area lets every row be bound at once, so findViewById can reach the
        // flight container without scrolling.
        segments.layout(0, 0, 1080, 10000);
        segments.findViewById(R.id.con_flight_data_container).performClick();
        TripsTestSupport.settle();
        // getNextStartedActivity returns the intent without launching it; the test builds the leg
        // screen from it itself.
        Intent leg = shadowOf(details).getNextStartedActivity();
        assertEquals(LegDetailsActivity.class.getName(), leg.getComponent().getClassName());

        LegDetailsActivity legDetails = Robolectric.buildActivity(LegDetailsActivity.class, leg).setup().get();
        TripsTestSupport.settle();
        RecyclerView rows = legDetails.findViewById(R.id.conLegDetailsRecyclerView);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        // The passenger list is a RecyclerView nested inside a row of the outer list, found only
        // after that outer layout.
        RecyclerView passenger = rows.findViewById(R.id.flightPassengerRecyclerView);
        assertTrue(passenger.getAdapter().getItemCount() > 0);
        // the booked flight's terminal and gate at its start (AMS, terminal 1, gate D4)
        assertEquals("1", ((TextView) rows.findViewById(R.id.con_flight_departure_terminal)).getText().toString());
        assertEquals("D4", ((TextView) rows.findViewById(R.id.con_flight_departure_gate)).getText().toString());

        // no empty band above the bar: the slide and sticky messages take room only when they show one, below it
        TripsTestSupport.toolbarOnTopWhileTheHintShows(legDetails, R.id.conLegDetailsToolbar);

        // the up arrow leaves the leg
        BagsFlowTest.upArrow(legDetails.findViewById(R.id.conLegDetailsToolbar)).performClick();
        assertTrue(legDetails.isFinishing());
    }

    @Test
    public void aCancelledFlightOpensOnItsDialog() throws Exception {
        TripSegmentsActivity details = TripDetailsTest.openDetails();
        details.findViewById(R.id.con_flight_data_container).performClick();
        TripsTestSupport.settle();
        Intent leg = shadowOf(details).getNextStartedActivity();
        // the flight as the trip holds it once its segment is cancelled: no rows, the dialog instead
        TripTriple flight = leg.getParcelableExtra(LegDetailsActivity.KEY_TRIP);
        flight.segment.setBookingStatus("CANCELLED");
        leg.putExtra(LegDetailsActivity.KEY_TRIP, (Parcelable) flight);
        Robolectric.buildActivity(LegDetailsActivity.class, leg).setup();
        TripsTestSupport.settle();
        // The cancelled flight is judged by the latest dialog showing, not by rows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBagAddedInTheTripShowsInTheLegDetailsOnceRefreshed() throws Exception {
        TripSegmentsActivity details = TripDetailsTest.openDetails();
        ViewGroup segments = details.findViewById(R.id.con_trip_segment_listView);
        // The bags entry row of the trip is found first, and the view three levels above it holds
        // the flight container of that flight.
        View bags = TripDetailsTest.shown(segments, R.id.mmb_bags_entry_point_container);
        // the return flight's leg details, opened before the bag is added
        ((View) bags.getParent().getParent().getParent()).findViewById(R.id.con_flight_data_container).performClick();
        TripsTestSupport.settle();
        Intent leg = shadowOf(details).getNextStartedActivity();
        TripsTestSupport.drawnAsOnADevice();
        LegDetailsActivity legDetails = Robolectric.buildActivity(LegDetailsActivity.class, leg).setup().get();
        TripsTestSupport.settle();
        String twoBags = legDetails.getString(R.string.tripLegDetail_flight_passenger_checkedBags_type_2);
        // Before the bags are added, the leg screen does not show the two-checked-bags text.
        assertFalse(shows(legDetails, twoBags));

        // two checked bags for the first passenger, through the trip's bags row
        bags.performClick();
        TripsTestSupport.settle();
        // The bags flow is driven from the intent the trip's bags row started, adding two bags.
        BagsFlowTest.addBagsAndContinue(shadowOf(details).getNextStartedActivity(), 2);
        TripsTestSupport.settle();

        // a finger's pull from just under the toolbar: the trip comes again from the stand-in, the refresh reported on
        // the screen
        TripsTestSupport.pull(legDetails.findViewById(R.id.conLegDetailsSwipeToRefresh));
        // After the pull, the same leg screen shows the two bags and the slide text reads the
        // refresh-done string.
        assertTrue(shows(legDetails, twoBags));
        assertEquals(legDetails.getString(R.string.pullToRefresh_status_done_text),
                ((TextView) legDetails.findViewById(R.id.slideText)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void carDetailsShowEachLabelAboveItsValueAndAFingerOnViewDropOffOpensTheDropOff() throws Exception {
        TripsTestSupport.install("VWX234", "HUBER");
        TripSegmentsActivity details = TripDetailsTest.openDetailsOnScreen();
        TripsTestSupport.tap(TripsTestSupport.scrolledTo(details.findViewById(R.id.con_trip_segment_listView), "City Car Hire"));
        LegDetailsActivity pickUp = TripsTestSupport.openedLeg(details);
        RecyclerView rows = pickUp.findViewById(R.id.conLegDetailsRecyclerView);
        // Each pair is a label and its expected value; the pick-up time's value is null, so only
        // its presence and position are checked, not its text.
        String[][] labelsAndValues = {{"Pick-up time", null}, {"Pick-up address", "City Car Hire Marylebone\n22 Baker Street\nLondon\nW1U 3BW\nGB"},
                {"Driver", "LENA HUBER"}, {"Car type", "Compact"}, {"Rental company", "City Car Hire"}};
        int[][] labelAndValueIds = {{R.id.con_car_rental_time_title, R.id.con_car_rental_time},
                {R.id.con_car_rental_address_title, R.id.con_car_rental_address},
                {R.id.con_car_rental_details_passenger_title, R.id.con_car_rental_details_passenger_name},
                {R.id.con_car_rental_booking_vehicle_type_title, R.id.con_car_rental_details_vehicle_type},
                {R.id.con_car_rental_vendor_title, R.id.con_car_rental_details_vendor}};
        // For each label, the value is looked up in the label's parent. The value must be
        // non-empty, and the label's bottom at or above the value's top, which means stacked
        // rather than side by side.
        for (int i = 0; i < labelAndValueIds.length; i++) {
            TextView label = TripsTestSupport.scrolledTo(rows, labelsAndValues[i][0]);
            TextView value = ((View) label.getParent()).findViewById(labelAndValueIds[i][1]);
            assertEquals(labelAndValueIds[i][0], label.getId());
            if (labelsAndValues[i][1] != null) {
                assertEquals(labelsAndValues[i][1], value.getText().toString());
            }
            assertTrue(value.getText().length() > 0 && label.getBottom() <= value.getTop());
        }

        TripsTestSupport.tap(TripsTestSupport.scrolledTo(rows, "View drop-off"));
        // openedLeg is given the pick-up screen, since the drop-off is started from it rather than
        // from the trip's details.
        LegDetailsActivity dropOff = TripsTestSupport.openedLeg(pickUp);
        assertEquals("Car drop-off at City Car Hire Oxford", TripDetailsTest.title(dropOff));
    }

    /** Whether the screen, laid out, shows that text. */
    private static boolean shows(LegDetailsActivity screen, String text) {
        // Both the outer list and the nested passenger list are laid out before searching, because
        // the text to find sits in the passenger rows.
        RecyclerView rows = screen.findViewById(R.id.conLegDetailsRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        RecyclerView passengers = rows.findViewById(R.id.flightPassengerRecyclerView);
        passengers.measure(0, 0);
        passengers.layout(0, 0, 1080, 10000);
        return RetrieveBookingTest.shows(passengers, text);
    }
}
