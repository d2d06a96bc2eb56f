/*
 * Robolectric test of the home page that LandingScreenAdapter returns for the tab "home". After a
 * guest login against the StandInServer, the test builds the adapter from two tabs parsed from
 * JSON and adds its first page to a bare AppCompatActivity. It then clicks the flight booking
 * button, the info button and the first partner row, and reads each start from the host's shadow
 * queue.
 */
package com.ixrerex.android.fusion.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.google.gson.Gson;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;
import com.ixrerex.android.fusion.ui.landing.core.view.adapter.LandingScreenAdapter;
import com.ixrerex.android.navigation.models.Tab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.StandInServer;

/** A14: the legacy home, the page the landing's adapter gives a tab "home" (and a tab it doesn't know). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theHomeTabBooksAFlightOpensTheMenuAndThePartnersLinks() {
        StandInServer.start();
        StandInServer.reset();
        // Blocking on first() makes the guest login finish before the fragment makes any calls.
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Gson gson = new Gson();
        // Each tab is parsed from JSON that has only an identifier, and the adapter's last
        // argument is null.
        LandingScreenAdapter tabs = new LandingScreenAdapter(host.getSupportFragmentManager(), Arrays.asList(
                gson.fromJson("{\"identifier\":\"home\"}", Tab.class), gson.fromJson("{\"identifier\":\"news\"}", Tab.class)), null);
        // "news" maps to no screen of its own, yet the adapter still gives a HomeFragment for it.
        assertTrue("a tab the adapter doesn't know shows the home too", tabs.getItem(1) instanceof HomeFragment);
        // getItem(0) is called here and its result is added to the content view; commitNow adds it
        // at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs.getItem(0)).commitNow();

        host.findViewById(R.id.bookFlights_button).performClick();
        // waitFor polls until a start is queued; peek leaves that start in the queue for the
        // getNextStartedActivity below.
        SeatSelectionTest.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(FlightBookingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        host.findViewById(R.id.infoBtn).performClick();
        SeatSelectionTest.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(DynamicMenuActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        RecyclerView partners = host.findViewById(R.id.third_party_ancillaries);
        // A RecyclerView makes no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        partners.measure(0, 0);
        partners.layout(0, 0, 1080, 1920);
        partners.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent partner = shadowOf(host).getNextStartedActivity();
        assertEquals(BrowserViewWebActivity.class.getName(), partner.getComponent().getClassName());
        // The first partner opens the server's "web" base URL followed by "carhire".
        assertEquals(StandInServer.url("web") + "carhire", partner.getStringExtra(BrowserViewWebActivity.EXTRA_URL));
    }
}
