package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.bookingretrieval.RetrieveBookingTest;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentListItemType;
import com.ixrerex.flight.booking.Bookings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * C2: a trip's details list its segments; the check-in and boarding pass buttons open the app's
 * flight summary and boarding passes, the seats and bags entry points open those flows, and the trip can be renamed.
 */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsTest {

    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    static TripSegmentsActivity openDetails() throws Exception {
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        segments.measure(0, 0);
        segments.layout(0, 0, 1080, 10000);
        return details;
    }

    /** The trip's details as the window lays them out on the phone's screen, for a finger. */
    static TripSegmentsActivity openDetailsOnScreen() throws Exception {
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        TripsTestSupport.frames(100);
        return details;
    }

    /** The booking's first flight checked in at the stand-in for both passengers (check-in of the second is not open yet). */
    private static void checkInTheFirstFlight() {
        Bookings bookings = SeatSelectionTest.retrieve(TripsTestSupport.identity, "ABC123", "JANSEN");
        bookings.getResults().get(0).getBookingSummary().getSegments().remove(1);
        FusionApp.component(RuntimeEnvironment.getApplication()).provideBooService().checkIn(bookings).toBlocking().first();
    }

    @Test
    public void segmentsAreListedAndCheckInCallsTheAppBack() throws Exception {
        TripSegmentsActivity details = openDetails();
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        // the header and the booking's two flights
        assertTrue(segments.getAdapter().getItemCount() >= 3);

        View checkIn = segments.findViewById(R.id.con_flight_check_in_card_button);
        checkIn.performClick();
        TripsTestSupport.settle();
        assertEquals(FlightSummaryActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // the up arrow leaves the trip
        BagsFlowTest.upArrow(details.findViewById(R.id.con_trip_segments_toolbar)).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aConnectionInOneSegmentShowsBothFlightCardsOneUnderTheOther() throws Exception {
        TripsTestSupport.install("JKL012", "MARTIN");
        ViewGroup legs = openDetails().findViewById(R.id.con_flight_legs_layout);
        assertEquals(2, legs.getChildCount());
        View first = legs.getChildAt(0);
        View second = legs.getChildAt(1);
        assertTrue(first.getWidth() > 0 && second.getWidth() > 0);
        assertTrue(second.getTop() >= first.getBottom());
    }

    @Test
    public void aFingerOnAConnectionsSecondFlightOpensThatFlight() throws Exception {
        TripsTestSupport.install("JKL012", "MARTIN");
        TripSegmentsActivity details = openDetailsOnScreen();
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        View second = ((ViewGroup) segments.findViewById(R.id.con_flight_legs_layout)).getChildAt(1);
        // scrolled until the second flight's card stands at the top of the list, then a finger on the card's middle
        segments.scrollBy(0, TripsTestSupport.top(second) - TripsTestSupport.top(segments));
        TripsTestSupport.tap(second);
        assertEquals("Flight to Barcelona", title(TripsTestSupport.openedLeg(details)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void aTripsHotelCarTrainAndTransferRowsShowTheirWordsAndAFingerOnEachOpensItsLeg() throws Exception {
        TripsTestSupport.install("VWX234", "HUBER");
        TripSegmentsActivity details = openDetailsOnScreen();
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        // the rows in time order: the flight out, the transfer, the hotel, the car picked up and dropped off, the
        // train, the flight home (dividers and the bag check's card aside)
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < segments.getAdapter().getItemCount(); i++) {
            rows.add(segments.getAdapter().getItemViewType(i));
        }
        rows.removeIf(type -> type == SegmentListItemType.TYPE_EMPTY || type == SegmentListItemType.AR_BAG);
        assertEquals(Arrays.asList(SegmentListItemType.TYPE_HEADER, SegmentListItemType.FLIGHT_TYPE_LEG,
                SegmentListItemType.TRANSFER_TYPE_LEG, SegmentListItemType.HOTEL_TYPE_LEG, SegmentListItemType.CAR_RENTAL_TYPE_LEG,
                SegmentListItemType.CAR_RENTAL_TYPE_LEG, SegmentListItemType.RAIL_TYPE_LEG, SegmentListItemType.FLIGHT_TYPE_LEG), rows);

        // each row that shows no status says what it is
        for (String word : new String[]{"Car rental", "Hotel", "Transfer", "Train"}) {
            TripsTestSupport.scrolledTo(segments, word);
        }

        // a finger on each row opens its leg: the hotel, the car's pick-up (the first of its two rows), the transfer
        String[][] rowsAndLegs = {{"Riverside Hotel London", "Hotel in London"},
                {"City Car Hire", "Car pick-up at City Car Hire Marylebone"},
                {"LHR London Heathrow - Riverside Hotel London", "Transfer in London"}};
        for (String[] rowAndLeg : rowsAndLegs) {
            TripsTestSupport.tap(TripsTestSupport.scrolledTo(segments, rowAndLeg[0]));
            assertEquals(rowAndLeg[1], title(TripsTestSupport.openedLeg(details)));
        }

        // the train's two legs, one card under the other, each opening its own leg
        TripsTestSupport.scrolledTo(segments, "Oxford - Reading");
        ViewGroup cards = segments.findViewById(R.id.con_rail_legs_layout);
        View first = cards.getChildAt(0);
        View second = cards.getChildAt(1);
        assertTrue(first.getWidth() > 0 && second.getWidth() == first.getWidth());
        assertTrue(second.getTop() >= first.getBottom());
        String[][] cardsAndDepartures = {{"Oxford - Reading", "OXF · Oxford"}, {"Reading - London", "RDG · Reading"}};
        for (String[] cardAndDeparture : cardsAndDepartures) {
            TripsTestSupport.tap(TripsTestSupport.scrolledTo(segments, cardAndDeparture[0]));
            LegDetailsActivity leg = TripsTestSupport.openedLeg(details);
            assertEquals("Train to London", title(leg));
            assertEquals(cardAndDeparture[1], ((TextView) leg.findViewById(R.id.con_rail_departure)).getText().toString());
        }
    }

    static String title(LegDetailsActivity leg) {
        return String.valueOf(((Toolbar) leg.findViewById(R.id.conLegDetailsToolbar)).getTitle());
    }

    @Test
    public void onceCheckedInTheButtonAsksTheAppForTheBoardingPass() throws Exception {
        checkInTheFirstFlight();

        TripSegmentsActivity details = openDetails();
        details.findViewById(R.id.con_flight_check_in_card_button).performClick();
        TripsTestSupport.settle();
        assertEquals(CheckInCompleteActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingersPullAfterACheckInShowsTheNewCheckInState() throws Exception {
        TripsTestSupport.drawnAsOnADevice();
        TripSegmentsActivity details = openDetailsOnScreen();
        checkInTheFirstFlight();

        TripsTestSupport.pull(details.findViewById(R.id.con_trip_segment_listView));
        assertFalse(((SwipeRefreshLayout) details.findViewById(R.id.con_trip_segment_swiperefreshlayout)).isRefreshing());
        assertTrue(RetrieveBookingTest.shows(details.findViewById(R.id.con_trip_segment_listView),
                details.getString(R.string.tripHome_segmentTitle_titleFormat_flight_checkin_all_passengers_checked_in)));
    }

    @Test
    public void seatsAndBagsOpenTheirFlowsForAFlightNotYetOpenForCheckIn() throws Exception {
        TripSegmentsActivity details = openDetails();

        // the second flight departs in days: its card offers seats and bags, each a row to tap
        ViewGroup segments = details.findViewById(R.id.con_trip_segment_listView);
        shown(segments, R.id.mmb_seat_entry_point_container).performClick();
        TripsTestSupport.settle();
        assertEquals(SeatSelectionActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        shown(segments, R.id.mmb_bags_entry_point_container).performClick();
        TripsTestSupport.settle();
        Intent bags = shadowOf(details).getNextStartedActivity();
        assertEquals(BagsSummaryActivity.class.getName(), bags.getComponent().getClassName());

        // each bags screen is left by its up arrow: add bags, then the summary
        BagsSummaryActivity summary = Robolectric.buildActivity(BagsSummaryActivity.class, bags).setup().get();
        SeatSelectionTest.waitFor(() -> BagsFlowTest.laidOut(summary, R.id.add_bags_action_button) != null);
        BagsFlowTest.laidOut(summary, R.id.add_bags_action_button).performClick();
        AddBaggageActivity add = Robolectric.buildActivity(AddBaggageActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        BagsFlowTest.upArrow(add.findViewById(R.id.toolbar)).performClick();
        assertTrue(add.isFinishing());
        BagsFlowTest.upArrow(summary.findViewById(R.id.toolbar)).performClick();
        assertTrue(summary.isFinishing());
    }

    @Test
    public void aRenamedTripKeepsItsNewTitle() throws Exception {
        TripSegmentsActivity details = openDetails();
        Toolbar toolbar = details.findViewById(R.id.con_trip_segments_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.con_action_edit_title, 0);
        TripsTestSupport.settle();
        EditText title = details.findViewById(R.id.con_trip_segments_edit_title);
        title.setText("Family in London");
        actionMenu(details.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.con_action_edit_save, 0);
        TripsTestSupport.settle();

        // the trips' store hands the trip back with its new title
        assertEquals("Family in London", String.valueOf(toolbar.getTitle()));
    }

    /** The view of that id in the first segment card that shows it, laid out with a height. */
    static View shown(ViewGroup segments, int id) {
        for (int i = 0; i < segments.getChildCount(); i++) {
            View view = segments.getChildAt(i).findViewById(id);
            if (view != null && view.isShown() && view.getHeight() > 0) {
                return view;
            }
        }
        return null;
    }

    /** The menu of the action mode the rename shows. */
    private static ActionMenuView actionMenu(View view) {
        if (view instanceof ActionMenuView && view.getParent() != null
                && !(view.getParent() instanceof Toolbar)) {
            return (ActionMenuView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionMenuView found = actionMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
