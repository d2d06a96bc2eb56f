/*
 * Opens AddToMyTripsActivity as a user would, from the floating button on the landing's my trips
 * tab after a guest sign-in. It then fills the booking reference and surname fields and presses
 * continue. A known reference must end up in the stored trips and close the form, while an unknown
 * one must show the not-found error and keep the form open.
 */
package com.ixrerex.android.fusion.itinerary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.bookingretrieval.RetrieveBookingTest;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.navigation.ui.FusionNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A18: "add a trip" on the landing's my trips tab opens AddToMyTripsActivity, whose form retrieves the booking. */
@RunWith(RobolectricTestRunner.class)
public class AddToMyTripsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private AddToMyTripsActivity form;

    @Before
    public void openTheFormFromMyTrips() {
        StandInServer.start();
        StandInServer.reset();
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
        LandingActivity landing = LandingTest.open(LandingActivity.getIntent(context));
        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(2);
        // The tab's views are created after it is selected, so the test waits for the fab before
        // clicking it.
        LandingTest.waitFor(() -> landing.findViewById(R.id.fab) != null);
        landing.findViewById(R.id.fab).performClick();

        // Robolectric records the start without launching it, so the form is built from the
        // recorded intent.
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(AddToMyTripsActivity.class.getName(), next.getComponent().getClassName());
        form = Robolectric.buildActivity(AddToMyTripsActivity.class, next).setup().get();
        LandingTest.waitFor(() -> form.findViewById(R.id.bookingReference) != null);
    }

    private void retrieve(String pnr, String surname) {
        ((FormTextField) form.findViewById(R.id.bookingReference)).setValue(pnr);
        ((FormTextField) form.findViewById(R.id.surname)).setValue(surname);
        form.findViewById(R.id.retrieve_booking_continue_button).performClick();
    }

    @Test
    public void pnrAndSurnameRetrieveTheBookingAndReloadTheTrips() {
        retrieve("ABC123", "JANSEN");
        // Retrieval answers asynchronously, so this polls until a trip is stored; the stored
        // trip's provided id must then be the reference that was entered.
        LandingTest.waitFor(() -> !LandingTest.storedTrips().isEmpty());

        assertTrue(form.isFinishing());
        assertEquals("ABC123", LandingTest.storedTrips().get(0).getProvidedId());
    }

    @Test
    public void anUnknownPnrShowsTheError() {
        String error = form.getString(R.string.bookingRetrieval_error_pnr_not_found);
        retrieve("ZZZ999", "NOBODY");
        // The error appears asynchronously; once it shows, isFinishing being false confirms the
        // form stays open for another try.
        LandingTest.waitFor(() -> RetrieveBookingTest.shows(form.getWindow().getDecorView(), error));

        assertTrue(RetrieveBookingTest.shows(form.getWindow().getDecorView(), error));
        assertFalse(form.isFinishing());
    }
}
