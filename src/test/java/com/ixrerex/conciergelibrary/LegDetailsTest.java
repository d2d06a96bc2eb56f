package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C3: a flight's card in the trip's details opens the leg's details, laid out with its rows and the passenger's. */
@RunWith(RobolectricTestRunner.class)
public class LegDetailsTest {

    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    @Test
    public void aFlightCardOpensTheLegDetails() throws Exception {
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        segments.measure(0, 0);
        segments.layout(0, 0, 1080, 10000);
        segments.findViewById(R.id.con_flight_data_container).performClick();
        TripsTestSupport.settle();
        Intent leg = shadowOf(details).getNextStartedActivity();
        assertEquals(LegDetailsActivity.class.getName(), leg.getComponent().getClassName());

        LegDetailsActivity legDetails = Robolectric.buildActivity(LegDetailsActivity.class, leg).setup().get();
        TripsTestSupport.settle();
        RecyclerView rows = legDetails.findViewById(R.id.conLegDetailsRecyclerView);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 10000);
        RecyclerView passenger = rows.findViewById(R.id.flightPassengerRecyclerView);
        assertTrue(passenger.getAdapter().getItemCount() > 0);
    }
}
