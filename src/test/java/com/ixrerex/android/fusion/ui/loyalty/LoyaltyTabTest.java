package com.ixrerex.android.fusion.ui.loyalty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.registration.Registration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A21: the landing's loyalty tab asks a guest to log in and shows a member the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTabTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private FusionComponent component;

    @Before
    public void startServer() {
        StandInServer.start();
        StandInServer.reset();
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
        Registration.get().getComponent().identityRegistrationClient().signUp(request).toBlocking().first();
        component.identityAuthClient().login("tab.member@example.com", "Passw0rd42");
        assertTrue(loyaltyTabShows(LoyaltyDashboardFragment.class));
    }

    private boolean loyaltyTabShows(Class<? extends Fragment> expected) throws InterruptedException {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, LandingActivity.getIntent(context)).setup().get();
        BottomNavigationView navigation = landing.findViewById(R.id.bottom_navigation_view);
        navigation.setSelectedItemId(R.id.navigation_bar_loyalty);
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = landing.getSupportFragmentManager().findFragmentById(R.id.container);
            if (expected.isInstance(shown)) return true;
            Thread.sleep(10);
        }
        return false;
    }
}
