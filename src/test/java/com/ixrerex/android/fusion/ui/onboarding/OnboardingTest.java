/*
 * Walks OnboardingActivity through its navigation graph under Robolectric, with StandInServer
 * started and reset before each test. The current step is read from the nav host fragment's
 * controller. The first test answers each step's buttons, moving from consent through location and
 * notifications to login or register. There, one button starts the web login and the other goes to
 * the landing screen, finishes onboarding and stores the done flag. The second test turns the
 * default network off before the activity starts, so the offline step shows, and its retry starts
 * the splash again.
 */
package com.ixrerex.android.fusion.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** A2: the onboarding steps, as the splash starts them. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Assigned by each test before the destination and click helpers read it.
     */
    private OnboardingActivity activity;

    @Before
    public void startServer() {
        // Started, then reset, before every test, so each test runs against the server in its
        // reset state.
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void consentLocationNotificationsThenLoginOrNotNow() throws Exception {
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertEquals(R.id.GDPRFragment, destination());

        click(R.id.onboardingPositiveButton);
        // Moving to the next step may wait on other work, so the test polls for the new
        // destination rather than checking right after the click.
        waitFor(() -> destination() == R.id.locationFragment);

        click(R.id.onboardingNegativeButton);
        waitFor(() -> destination() == R.id.notificationsFragment);
        // its title, set as it stands, reads without a placeholder
        assertFalse(((TextView) activity.findViewById(R.id.onboardingTitle)).getText().toString().contains("%"));

        click(R.id.onboardingNegativeButton);
        waitFor(() -> destination() == R.id.loginRegisterFragment);

        // The login start leaves the activity on the login-or-register step, so the negative
        // button clicked next belongs to that same step.
        click(R.id.onboardingPositiveButton);
        // Robolectric's getNextStartedActivity removes the intent it returns, so the next call
        // sees only the intent started after this one.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileLoginWebActivity.class.getName(), login.getComponent().getClassName());

        click(R.id.onboardingNegativeButton);
        assertEquals(LandingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The done flag defaults to false here, so the check passes only if the flag was actually
        // written as true.
        assertTrue(activity.getSharedPreferences().getBoolean(OnboardingActivity.IS_ONBOARDING_DONE_KEY, false));
    }

    @Test
    public void offlineShowsTheRetryWhichRestartsTheApp() throws Exception {
        Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // The default network is marked inactive before the activity is built, so its start
        // already sees no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        waitFor(() -> destination() == R.id.offlineFragment);
        // The offline step hides the negative button, which leaves retry as its only action.
        assertEquals(View.GONE, activity.findViewById(R.id.onboardingNegativeButton).getVisibility());

        click(R.id.onboardingPositiveButton);
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the controller's current destination id, which the tests compare against the graph's
     * fragment ids.
     */
    private int destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.onboarding_nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private void click(int id) {
        // Idling the main looper before the lookup lets pending navigation finish, so the button
        // found belongs to the current step. Idling afterwards runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick returns true only when a click listener ran, so a button without a listener
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of idling the main looper and sleeping 10 ms, a little over four
        // seconds, stopping as soon as the condition holds. The sleep lets work off the main
        // thread make progress between idles.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so running out of rounds fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
