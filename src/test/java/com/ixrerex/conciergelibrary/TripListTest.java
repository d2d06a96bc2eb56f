package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.os.Bundle;

/** C1: the "my trips" screen lists the signed-in user's trips from the trips server. */
@RunWith(RobolectricTestRunner.class)
public class TripListTest {

    @Before
    public void setUp() {
        TripsTestSupport.install("ABC123", "JANSEN");
    }

    static AppCompatActivity hostTrips() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.ConciergeItinerary);
        controller.setup();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TripsMainFragment.newInstance(TripsMainFragment.UPCOMING_TRIPS, new Bundle()))
                .commitNow();
        return activity;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheUsersTrips() throws Exception {
        AppCompatActivity activity = hostTrips();
        settle();
        RecyclerView list = activity.findViewById(R.id.con_trips_list_recycle_view);
        assertTrue(list != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
