package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C2: a trip's details list its segments; the check-in button hands the trip back to the app. */
@RunWith(RobolectricTestRunner.class)
public class TripDetailsTest {

    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    @Test
    public void segmentsAreListedAndCheckInCallsTheAppBack() throws Exception {
        TripSegmentsActivity details = Robolectric.buildActivity(TripSegmentsActivity.class, TripsTestSupport.openFirstTrip()).setup().get();
        TripsTestSupport.settle();
        RecyclerView segments = details.findViewById(R.id.con_trip_segment_listView);
        segments.measure(0, 0);
        segments.layout(0, 0, 1080, 10000);
        // the header and the booking's two flights
        assertTrue(segments.getAdapter().getItemCount() >= 3);

        View checkIn = segments.findViewById(R.id.con_flight_check_in_card_button);
        checkIn.performClick();
        TripsTestSupport.settle();
        assertEquals(1, TripsTestSupport.EVENTS.size());
    }
}
