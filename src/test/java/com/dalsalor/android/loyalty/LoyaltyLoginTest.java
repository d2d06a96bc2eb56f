/*
 * Drives the native loyalty login from the landing screen. Before each test it logs a guest in and
 * overwrites the CMS cache entry for the loyalty flow with a copy that has no "oauth2" link, so
 * that the login fragment is the one shown. One test checks field validation, a refused password
 * and the switch to the dashboard after a correct login. The other clicks Register and Forgot
 * password and fetches the page each one loads, then reads its title.
 */
package com.dalsalor.android.loyalty;

import static com.dalsalor.android.loyalty.LoyaltyTestSupport.PASSWORD;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.cms.model.LoyaltyUrl;
import com.ixrerex.android.fusion.cms.model.WrappedLoyaltyFlowLinks;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.navigation.ui.FusionNavigationView;
import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.cmsandroid.DefaultCms;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.StandInServer;

/** E2: the native login, as the landing's loyalty tab shows it to a guest when the CMS's loyalty flow has no OAuth login. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyLoginTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Must run after the guest login and before the landing opens, so the landing reads the edited
     * flow from the cache.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void signInTheAppsGuestWithALoyaltyFlowWithoutOAuthLogin() throws Exception {
        StandInServer.start();
        StandInServer.reset();
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
        // the app's CMS client holds the app's loyalty flow without the OAuth login (nor its redirect URI); what it holds it asks no update for
        List<LoyaltyUrl> links = new ArrayList<>(Cms.getInstance().getFromCache(WrappedLoyaltyFlowLinks.class).getLoyaltyUrls());
        links.removeIf(link -> link.getItem_id().equals("oauth2"));
        // memCache is a private field of DefaultCms, reached by reflection. The cast below assumes
        // Cms.getInstance() is a DefaultCms whose cache is keyed by class.
        Field documents = DefaultCms.class.getDeclaredField("memCache");
        documents.setAccessible(true);
        ((Map<Class<?>, Object>) documents.get(Cms.getInstance())).put(WrappedLoyaltyFlowLinks.class, new WrappedLoyaltyFlowLinks(links));
    }

    /**
     * Reads the error text that a TextInputLayout shows under its field, or null when none is set.
     */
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
        // Focusing the username field and then the password field makes the username field lose
        // focus, which triggers its validation.
        username.requestFocus();
        password.requestFocus();
        assertEquals(landing.getString(R.string.loyalty_login_usernameValidation_error),
                errorOf(landing, R.id.idn_login_UserNameTextInputLayout));
        assertFalse(landing.findViewById(R.id.loyalty_login_LoginButton).isEnabled());

        // A well-formed email and a non-empty password should enable the button; the test polls
        // because the button may not update at once.
        username.setText(email);
        password.setText("Wrong0ne99");
        waitFor(() -> landing.findViewById(R.id.loyalty_login_LoginButton).isEnabled());
        // The member exists but the password is wrong, so the server refuses it and the
        // invalid-credentials message appears.
        landing.findViewById(R.id.loyalty_login_LoginButton).performClick();
        waitFor(() -> LoyaltyTestSupport.shows(landing,
                landing.getString(R.string.idn_login_error_authentication_invalid_credentials)));

        // The fields still hold the email, so only the password changes before the second click.
        password.setText(PASSWORD);
        landing.findViewById(R.id.loyalty_login_LoginButton).performClick();
        // Uses LandingTest's own waitFor, then asserts the container holds the dashboard, so a
        // timeout surfaces as a clear failure.
        LandingTest.waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyDashboardFragment);
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyDashboardFragment);
    }

    /** Register and Forgot password open, in the app's browser, the loyalty programme's pages that the loyalty flow names. */
    @Test
    public void registerAndForgotPasswordOpenTheProgrammesPages() throws Exception {
        LandingActivity landing = LandingTest.open(LandingActivity.getIntent(context));
        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(4);
        waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyLoginFragment);
        assertEquals("Join the loyalty programme", titleOfThePageOpenedBy(landing, R.id.loginRegisterButton));
        assertEquals("Reset your password", titleOfThePageOpenedBy(landing, R.id.idn_login_ForgotPasswordButton));
    }

    /** The title of the page that the browser, as the button starts it, loads from the stand-in. */
    private static String titleOfThePageOpenedBy(LandingActivity landing, int buttonId) throws Exception {
        landing.findViewById(buttonId).performClick();
        Intent intent = shadowOf(landing).getNextStartedActivity();
        assertEquals(BrowserViewWebActivity.class.getName(), intent.getComponent().getClassName());
        BrowserViewWebActivity browser = Robolectric.buildActivity(BrowserViewWebActivity.class, intent).setup().get();
        String url = shadowOf((WebView) browser.findViewById(com.dalsalor.android.compasswidget.R.id.browserWebView)).getLastLoadedUrl();
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
            return page.body().string().replaceAll("(?s).*<title>(.*)</title>.*", "$1");
        }
    }
}
