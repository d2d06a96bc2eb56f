/*
 * Robolectric tests that add LoyaltyFragment to a bare Host activity and check which fragment its
 * container shows: the login for a guest and the dashboard for a member signed up on the
 * StandInServer. Each test resets the server and reads the app's component first. loyaltyTab is
 * public and generic over the host class, so other tests can place the tab in their own activity.
 */
package com.ixrerex.android.fusion.ui.loyalty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyLogoutCallback;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.registration.Registration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A21: the loyalty tab asks a guest to log in and shows a member the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTabTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set before each test from the application context.
     */
    private FusionComponent component;

    @Before
    public void startServer() {
        StandInServer.start();
        StandInServer.reset();
        // Read after the server reset, so the component's clients talk to a server in its reset
        // state.
        component = FusionApp.component(context);
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        component.authenticationService().createAndLoginGuestUser().toBlocking().first();
        assertTrue(loyaltyTabShows(ProfileLoginFragment.class));
    }

    @Test
    public void aMemberSeesTheDashboard() throws Exception {
        Account account = new Account();
        account.setUsername("tab.member@example.com");
        account.setEmail("tab.member@example.com");
        account.setPassword("Passw0rd42");
        SignUpRequest request = new SignUpRequest();
        request.setAccount(account);
        // The member is signed up through the registration library's client and blocks until the
        // sign-up returns.
        Registration.get().getComponent().identityRegistrationClient().signUp(request).toBlocking().first();
        // Logs in with the same credentials, making the member the current user before the tab is
        // built.
        component.identityAuthClient().login("tab.member@example.com", "Passw0rd42");
        assertTrue(loyaltyTabShows(LoyaltyDashboardFragment.class));
    }

    /** Takes the dashboard's logout callbacks, as the landing does. */
    public static class Host extends AppCompatActivity implements LoyaltyLogoutCallback {
        /**
         * Both callbacks do nothing; these tests check only which fragment is shown.
         */
        @Override
        public void onLogout() {
        }

        @Override
        public void showLoginScreen() {
        }
    }

    private boolean loyaltyTabShows(Class<? extends Fragment> expected) throws InterruptedException {
        // True only when the tab's container holds an instance of the expected fragment class.
        return expected.isInstance(loyaltyTab(Host.class, expected).getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** The tab's fragment in a new host, as the landing's pager adds it (the landing's own tabs are A4's test), once it shows the expected screen. */
    public static <T extends AppCompatActivity> T loyaltyTab(Class<T> host, Class<? extends Fragment> expected) throws InterruptedException {
        T landing = Robolectric.buildActivity(host).setup().get();
        // The tab is added with commitNow, so the fragment and its container exist before the
        // polling starts.
        landing.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LoyaltyFragment.newInstance()).commitNow();
        // Up to 400 rounds of idling the main looper and a 10 ms real sleep, about 4 s, which give
        // the tab's calls to the server time to finish.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.container);
            if (expected.isInstance(shown)) break;
            Thread.sleep(10);
        }
        // The host is returned even if the expected screen never appeared, and the caller checks
        // what is shown.
        return landing;
    }
}
