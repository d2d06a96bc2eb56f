package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C1: the "my trips" screen lists the signed-in user's trips from the trips server; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class TripListTest {

    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    @Test
    public void listsTheUsersTripsAndOpensOne() throws Exception {
        AppCompatActivity activity = TripsTestSupport.hostTrips();
        RecyclerView list = activity.findViewById(R.id.con_trips_list_recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());

        Intent opened = TripsTestSupport.openFirstTrip();
        assertEquals(TripSegmentsActivity.class.getName(), opened.getComponent().getClassName());
    }
}
