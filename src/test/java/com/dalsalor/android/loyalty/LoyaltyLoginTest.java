package com.dalsalor.android.loyalty;

import static com.dalsalor.android.loyalty.LoyaltyTestSupport.PASSWORD;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.cms.model.LoyaltyUrl;
import com.ixrerex.android.fusion.cms.model.WrappedLoyaltyFlowLinks;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.navigation.ui.FusionNavigationView;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.cmsandroid.DefaultCms;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** E2: the native login, as the landing's loyalty tab shows it to a guest when the CMS's loyalty flow has no OAuth login. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyLoginTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    @SuppressWarnings("unchecked")
    public void signInTheAppsGuestWithALoyaltyFlowWithoutOAuthLogin() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
        // the app's CMS client holds a loyalty flow without the OAuth login (nor its redirect URI); what it holds it asks no update for
        Field documents = DefaultCms.class.getDeclaredField("memCache");
        documents.setAccessible(true);
        ((Map<Class<?>, Object>) documents.get(Cms.getInstance())).put(WrappedLoyaltyFlowLinks.class, new WrappedLoyaltyFlowLinks(List.of(
                new LoyaltyUrl(Map.of("en", StandInServer.url("cms") + "public/loyalty_profile.html"), "edit", ""))));
    }

    private static CharSequence errorOf(LandingActivity landing, int layoutId) {
        return ((TextInputLayout) landing.findViewById(layoutId)).getError();
    }

    @Test
    public void theFieldsAreValidatedAWrongPasswordIsRefusedAndTheMemberSeesTheDashboard() {
        String email = LoyaltyTestSupport.createMember();
        LandingActivity landing = LandingTest.open(LandingActivity.getIntent(context));
        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(4);
        waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyLoginFragment);
        EditText username = landing.findViewById(R.id.loyaltyUsername);
        EditText password = landing.findViewById(R.id.loyaltyPassword);

        // a malformed user name shows its message when the user leaves the field
        username.setText("not an e-mail");
        username.requestFocus();
        password.requestFocus();
        assertEquals(landing.getString(R.string.loyalty_login_usernameValidation_error),
                errorOf(landing, R.id.idn_login_UserNameTextInputLayout));
        assertFalse(landing.findViewById(R.id.loyalty_login_LoginButton).isEnabled());

        username.setText(email);
        password.setText("Wrong0ne99");
        waitFor(() -> landing.findViewById(R.id.loyalty_login_LoginButton).isEnabled());
        landing.findViewById(R.id.loyalty_login_LoginButton).performClick();
        waitFor(() -> LoyaltyTestSupport.shows(landing,
                landing.getString(R.string.idn_login_error_authentication_invalid_credentials)));

        password.setText(PASSWORD);
        landing.findViewById(R.id.loyalty_login_LoginButton).performClick();
        LandingTest.waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyDashboardFragment);
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyDashboardFragment);
    }
}
