/*
 * Robolectric tests that retrieve a booking through SeatSelectionTest.retrieve, open its flight
 * summary and check the status text on the segment rows. The check-in test follows the chain of
 * started activities: summary, then passenger list, then acknowledgements. Each started intent is
 * taken from the shadow of the activity that started it and built by hand with Robolectric. The
 * shared app setup in setUp runs before every test.
 */
package com.ixrerex.android.fusion.bookingretrieval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B2 flight summary and B3 passenger selection (then the app's acknowledgements), opened from a booking retrieved as the check-in tab does. */
@RunWith(RobolectricTestRunner.class)
public class FlightSummaryTest {

    @Before
    public void setUp() {
        SeatSelectionTest.appGuest();
    }

    /** The flight summary the retrieve form opens for the booking it retrieved. */
    static FlightSummaryActivity summary(String pnr, String surname) {
        // A bare host activity gives init a context to start from; Robolectric only records the
        // intent it starts, so the summary is built from that recorded intent.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FlightSummaryActivity.init(host, SeatSelectionTest.retrieve(FusionApp.component(host).identityAuthClient(), pnr, surname));
        FlightSummaryActivity summary = Robolectric.buildActivity(FlightSummaryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The condition passed to waitFor is true once the list has at least one row, so callers
        // get a summary with rows in it.
        SeatSelectionTest.waitFor(() -> ((ListView) summary.findViewById(R.id.flight_summary_list)).getCount() > 0);
        return summary;
    }

    /**
     * Builds each adapter row with a null convertView and returns the first one that holds a
     * check-in button, which skips the date rows. If no row has one, an AssertionError fails the
     * test instead of a later null dereference.
     */
    static View firstSegmentRow(FlightSummaryActivity summary) {
        ListView list = summary.findViewById(R.id.flight_summary_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.checkin_button) != null) {
                return row;
            }
        }
        throw new AssertionError("no segment row");
    }

    @Test
    public void anOpenFlightShowsItsStatusAndItsCheckInLeadsToPassengerSelection() {
        FlightSummaryActivity summary = summary("ABC123", "JANSEN");
        View row = firstSegmentRow(summary);
        assertEquals(summary.getString(R.string.flightSummary_checkInStatus_OPEN),
                ((android.widget.TextView) row.findViewById(R.id.checkin_status_text_view)).getText().toString());

        row.findViewById(R.id.checkin_button).performClick();
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below can still take it.
        SeatSelectionTest.waitFor(() -> shadowOf(summary).peekNextStartedActivity() != null);
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(PassengerListActivity.class.getName(), next.getComponent().getClassName());

        PassengerListActivity passengers = Robolectric.buildActivity(PassengerListActivity.class, next).setup().get();
        SeatSelectionTest.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) passengers.findViewById(R.id.passenger_list))
                .getAdapter() != null);
        // The booking must give at least two passengers for the selection below to cover more than
        // one row.
        assertTrue(((androidx.recyclerview.widget.RecyclerView) passengers.findViewById(R.id.passenger_list))
                .getAdapter().getItemCount() >= 2);

        RecyclerView list = passengers.findViewById(R.id.passenger_list);
        // A RecyclerView has no child views until it is measured and laid out. The tall 1080 by
        // 20000 bounds let every passenger row be created, which the click loop needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Clicks each row that has a selection checkbox, so every passenger is picked before
        // continuing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.selection_checkbox) != null) {
                list.getChildAt(i).performClick();
            }
        }
        passengers.findViewById(R.id.button_continue).performClick();
        SeatSelectionTest.waitFor(() -> shadowOf(passengers).peekNextStartedActivity() != null);
        assertEquals(AcknowledgementsActivity.class.getName(),
                shadowOf(passengers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFlightOnAnotherDaySitsUnderItsOwnDate() {
        // ABC123 returns days after it leaves: its date, the outbound, the return's date, the return
        ListView list = summary("ABC123", "JANSEN").findViewById(R.id.flight_summary_list);
        assertEquals(4, list.getCount());
        // Index 2 is the return's date row, so its view type 0 is the date-row type. Flights on
        // separate days thus get separate date rows.
        assertEquals(0, list.getAdapter().getItemViewType(2));
    }

    @Test
    public void aFlightNotOpenYetSaysSo() {
        FlightSummaryActivity summary = summary("GHI789", "BROWN");
        View row = firstSegmentRow(summary);
        assertEquals(summary.getString(R.string.flightSummary_checkInStatus_NOT_OPEN),
                ((android.widget.TextView) row.findViewById(R.id.checkin_status_text_view)).getText().toString());
    }
}
