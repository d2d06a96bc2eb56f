package com.ixrerex.conciergelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.android.loyalty.dashboard.utils.ProfileUtil;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;
import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.bookingretrieval.RetrieveBookingTest;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity;
import com.ixrerex.android.fusion.R;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentListItemType;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.ActionSheetViewModel;
import com.ixrerex.conciergelibrary.utils.GreetingTextFormatter;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** C1: the "my trips" screen lists the signed-in user's trips from the trips server, imports one by its booking reference, asks a guest to log in. */
@RunWith(RobolectricTestRunner.class)
public class TripListTest {

    @Test
    public void listsTheUsersTripsRefreshesAndOpensOne() throws Exception {
        TripsTestSupport.install("ABC123", "JANSEN");
        AppCompatActivity activity = TripsTestSupport.hostTrips();
        RecyclerView list = activity.findViewById(R.id.con_trips_list_recycle_view);
        assertEquals(1, list.getAdapter().getItemCount());

        // a booking retrieved elsewhere in the app shows after the refresh the app broadcasts
        SeatSelectionTest.retrieve(TripsTestSupport.identity, "DEF456", "PUIG");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(TripsMainFragment.REFRESH_MY_TRIPS_ACTION));
        TripsTestSupport.settle();
        assertEquals(2, list.getAdapter().getItemCount());

        Intent opened = TripsTestSupport.openFirstTrip();
        assertEquals(TripSegmentsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aTripWhoseFlightStopsOnTheWayShowsItsTwoLegsOnOneCard() throws Exception {
        TripsTestSupport.install("PQR901", "SILVA");
        RecyclerView segments = TripDetailsTest.openDetails().findViewById(R.id.con_trip_segment_listView);
        int flightCards = 0;
        for (int position = 0; position < segments.getAdapter().getItemCount(); position++) {
            flightCards += segments.getAdapter().getItemViewType(position) == SegmentListItemType.FLIGHT_TYPE_LEG ? 1 : 0;
        }
        assertEquals(1, flightCards);
        // the card runs from the first leg's origin to the second leg's destination, past the stop in London
        String title = ((TextView) segments.findViewById(R.id.con_flight_departure_and_arrival)).getText().toString();
        assertTrue(title, title.startsWith("Barcelona") && title.endsWith("New York"));
        // the stop's time: the flight lands in London at 74:10 from now and leaves at 75:00
        assertTrue(RetrieveBookingTest.shows(segments, "50 minutes  layover"));
    }

    @Test
    public void aUserWithoutTripsIsAskedToLogIn() throws Exception {
        TripsTestSupport.install();
        AppCompatActivity activity = TripsTestSupport.hostTrips();
        View login = activity.findViewById(R.id.loginToProfile);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        assertEquals(ProfileLoginWebActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberWhoseNameIsKnownIsGreetedWithoutTheLogInButton() throws Exception {
        TripsTestSupport.install();
        // the loyalty dashboard publishes the signed-in member's first name before my trips opens
        ProfileUtil.INSTANCE.getFirstNameLiveData().setValue("Anna");
        try {
            AppCompatActivity activity = TripsTestSupport.hostTrips();
            TextView title = activity.findViewById(R.id.noTripTitle);
            assertEquals(new GreetingTextFormatter(activity).formatGreetingWithName("Anna"), title.getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.loginToProfile).getVisibility());
        } finally {
            ProfileUtil.INSTANCE.getFirstNameLiveData().setValue(null);
        }
    }

    @Test
    public void addATripAsksTheAppAndItsBookingReferenceImportsTheTrip() throws Exception {
        TripsTestSupport.install("ABC123", "JANSEN");
        AppCompatActivity activity = TripsTestSupport.hostTrips();
        activity.findViewById(R.id.fab).performClick();
        assertEquals(AddToMyTripsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the app's import form hands the booking reference back as its landing screen does
        ConciergeItinerary.component().rxTripsLoader()
                .importTrip(new ImportBookingModel("DEF456", "PUIG", false, null, null, false, null), "OTHER");
        TripsTestSupport.settle();
        RecyclerView list = activity.findViewById(R.id.con_trips_list_recycle_view);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anImportWhoseTripsCannotBeLoadedOffersToTryAgain() throws Exception {
        TripsTestSupport.install();
        // the stand-in starts afresh and no longer knows the app's sign-in: it still finds bookings, but refuses the
        // user's trips, and the list has none stored from before
        StandInServer.reset();
        AppCompatActivity activity = TripsTestSupport.hostTrips();

        // the booking site's exit flags the import, then the landing hands the booking to the trips
        TripRefreshManager.updateTripImportingValue(true, activity.getSharedPreferences("fusion_app_prefs", 0));
        ConciergeItinerary.component().rxTripsLoader()
                .importTrip(new ImportBookingModel("ABC123", "JANSEN", false, null, null, false, null), "OTHER");
        TripsTestSupport.settle();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry != null && retry.isShowing());
        assertTrue(RetrieveBookingTest.shows(retry.getWindow().getDecorView(),
                activity.getString(R.string.auto_retrieve_pnr_failed_dialog_message)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withASecondAddOptionTheFabMovesOntoTheMiddleOfTheSheetItOpens() throws Exception {
        // frames run only as the clock moves on, so the fab's arc runs to its end within the frames below
        ShadowChoreographer.setPaused(true);
        try {
            TripsTestSupport.install("ABC123", "JANSEN");
            TripsTestSupport.setOptionTheAppLeavesOff("defaultActionSheetItems", Arrays.asList(
                    ConciergeItinerary.component().config().defaultActionSheetItems.get(0),
                    new ActionSheetViewModel(-7001, "Share a trip", "Send a trip to someone travelling with you")));
            AppCompatActivity activity = TripsTestSupport.hostTrips();
            // the fab shows once the trips have come, after the screen's first layout
            for (int round = 0; round < 2; round++) {
                TripsTestSupport.frames(100);
                TripsTestSupport.settle();
            }
            View fab = activity.findViewById(R.id.fab);
            View sheet = activity.findViewById(R.id.action_sheet);
            fab.performClick();
            for (int frame = 0; frame < 20; frame++) {
                TripsTestSupport.frames(100);
            }
            assertEquals(View.VISIBLE, sheet.getVisibility());
            assertEquals(sheet.getX() + sheet.getWidth() / 2f, fab.getX() + fab.getWidth() / 2f, 1f);
            assertEquals(sheet.getY() + sheet.getHeight() / 2f, fab.getY() + fab.getHeight() / 2f, 1f);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }
}
