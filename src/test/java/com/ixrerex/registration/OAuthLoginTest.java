/*
 * Follows an OAuth sign-in from RegOAuthLoginActivity through Oauth2Activity and back. The login
 * screen receives an AuthProvider and IS_WAITING_RESULT and must start Oauth2Activity.
 * Oauth2Activity's web view must load the provider's auth URL. The web view client is then given a
 * page start on the redirect address carrying a code. The login screen must finish with RESULT_OK,
 * the identity client must report a login, and a user must be cached.
 */
package com.ixrerex.registration;

import static com.ixrerex.registration.RegistrationTestSupport.cachedUser;
import static com.ixrerex.registration.RegistrationTestSupport.identityAuthClient;
import static com.ixrerex.registration.RegistrationTestSupport.nextStarted;
import static com.ixrerex.registration.RegistrationTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.identity.auth.client.oauth.ui.Oauth2Activity;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OAuthLoginTest {

    @Before
    public void setUp() throws Exception {
        RegistrationTestSupport.install();
    }

    @Test
    public void theAuthorizationCodeComesBackAndSignsTheUserIn() {
        AuthProvider provider = new AuthProvider("social",
                "https://social.example/authorize?redirect_uri=fusion://oauth", "oauth2");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegOAuthLoginActivity.class)
                .putExtra(RegOAuthLoginActivity.AUTH_PROVIDER_KEY, provider)
                .putExtra(RegOAuthLoginActivity.IS_WAITING_RESULT, true);  // the app gives the screens no home
        try (ActivityController<RegOAuthLoginActivity> controller = Robolectric.buildActivity(RegOAuthLoginActivity.class, intent).setup()) {
            RegOAuthLoginActivity activity = controller.get();
            // The web screen is started during setup alone, without any click.
            Intent web = nextStarted(activity);
            assertEquals(Oauth2Activity.class.getName(), web.getComponent().getClassName());
            try (ActivityController<Oauth2Activity> webController = Robolectric.buildActivity(Oauth2Activity.class, web).setup()) {
                WebView webView = webController.get().findViewById(com.dalsalor.android.compasswidget.R.id.browserWebView);
                ShadowWebView shadow = Shadows.shadowOf(webView);
                // ShadowWebView records the last URL passed to loadUrl; it must equal authUrl()
                // exactly.
                assertEquals(provider.authUrl(), shadow.getLastLoadedUrl());
                // the provider's page redirects back with the authorization code
                shadow.getWebViewClient().onPageStarted(webView, "fusion://oauth?code=c0de42", null);
            }
            // The sign-in outcome reaches the login screen only after the web screen's controller
            // has closed, so the test polls the main looper until it finishes.
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        }
        // Checked after both screens are closed, so the login state must live outside them.
        assertTrue(identityAuthClient.isLoggedIn());
        assertNotNull(cachedUser.getUser());
    }
}
