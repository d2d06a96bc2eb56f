/*
 * Drives the profile login in Robolectric: the fragment's login button starts
 * ProfileLoginWebActivity for a result, and the web view's WebViewClient decides which URLs end
 * the flow. LoyaltyTestSupport.link returns a pair of strings: index 0 is the login page URL and
 * index 1 is the redirect URI. The tests pass that pair either through the fragment's arguments or
 * through loginPage. A redirect that carries a code finishes the web activity with RESULT_OK and
 * leaves identityAuthClient logged in. An empty code leaves an error dialog open and nobody logged
 * in.
 */
package com.dalsalor.android.loyalty;

import static com.dalsalor.android.loyalty.LoyaltyTestSupport.identityAuthClient;
import static com.dalsalor.android.loyalty.LoyaltyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.norrito.android.R;
import com.dalsalor.android.loyalty.LoyaltyTestSupport.HostActivity;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;
import com.evrevex.android.ancillaries.bags.BagsFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileLoginTest {

    @Before
    public void startServer() {
        // The server is started before any screen is built in each test.
        StandInServer.start();
    }

    @Test
    public void theLoginPageRedirectsWithACodeThatSignsTheMemberIn() throws Exception {
        // The pair is read by position: [0] is the page the web view must load, and [1] is the
        // address whose loading ends the login.
        String[] oauth = LoyaltyTestSupport.link("oauth2");
        Bundle args = new Bundle();
        args.putString(ProfileLoginFragment.OAUTH_TWO_LOGIN_URL_KEY, oauth[0]);
        args.putString(ProfileLoginFragment.OAUTH_TWO_REDIRECT_URI_KEY, oauth[1]);
        ShadowActivity.IntentForResult web;
        // The host is closed when the block ends, but the intent captured in web outlives it and
        // is replayed into a new web activity below.
        try (ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup()) {
            HostActivity activity = controller.get();
            activity.show(ProfileLoginFragment.Companion.init(args));
            activity.findViewById(R.id.loginButton).performClick();
            // Takes the intent the fragment started for a result, together with its request code,
            // off the host's started-activity list.
            web = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(ProfileLoginFragment.OAUTH_TWO_LOGIN_REQUEST_CODE, web.requestCode);
        assertEquals(ProfileLoginWebActivity.class.getName(), web.intent.getComponent().getClassName());
        // Builds the web activity from the fragment's own intent, so the URL and redirect extras
        // are the fragment's and not the test's.
        try (ActivityController<ProfileLoginWebActivity> controller = Robolectric.buildActivity(ProfileLoginWebActivity.class, web.intent).setup()) {
            ProfileLoginWebActivity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webview);
            ShadowWebView shadow = shadowOf(webView);
            assertEquals(oauth[0], shadow.getLastLoadedUrl());
            // another page of the login site loads in the view; the redirect is taken with its code
            assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, oauth[0] + "?step=2"));
            // A true return means the client takes over this URL instead of loading it, and the
            // code in its query is what completes the sign-in.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, oauth[1] + "?code=XR100200300"));
            // The sign-in completes asynchronously, so the test polls until the activity finishes
            // before it reads the result code.
            waitFor(activity::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
        // This is checked after the controller has closed, so the sign-in outlives the web
        // activity.
        assertTrue(identityAuthClient().isLoggedIn());
    }

    @Test
    public void aRedirectWithoutAUsableCodeShowsTheErrorAndSignsNobodyIn() throws Exception {
        String[] oauth = LoyaltyTestSupport.link("oauth2");
        // Opens the web activity directly, with the same extras the fragment would put on its
        // intent, and skips the fragment.
        try (ActivityController<ProfileLoginWebActivity> controller = Robolectric.buildActivity(ProfileLoginWebActivity.class, loginPage(oauth)).setup()) {
            ProfileLoginWebActivity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webview);
            // The query has code= with an empty value, which is the case under test; the return
            // value is not asserted.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, oauth[1] + "?code=");
            // the error dialog follows the loading one
            waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
            // The latest dialog is now the error one, and its message must be the offline error
            // text.
            assertEquals(activity.getString(R.string.common_error_offline_message2),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // After the error the activity is still open.
            assertFalse(activity.isFinishing());
        }
        assertFalse(identityAuthClient().isLoggedIn());
    }

    /**
     * The fixed w360dp-h640dp screen gives the toolbar a definite size, so fingerOnUpArrow has a
     * laid-out arrow to touch.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFingerOnTheUpArrowLeavesTheLoginPage() throws Exception {
        try (ActivityController<ProfileLoginWebActivity> controller =
                     Robolectric.buildActivity(ProfileLoginWebActivity.class, loginPage(LoyaltyTestSupport.link("oauth2"))).setup()) {
            ProfileLoginWebActivity activity = controller.get();
            // Unlike performClick, this sends touch events through the window, so the toolbar's
            // own touch handling decides the outcome.
            BagsFlowTest.fingerOnUpArrow(activity.findViewById(R.id.toolbar));
            assertTrue(activity.isFinishing());
        }
    }

    /** The login page as the login screen opens it, for the login link and its redirect address. */
    private static Intent loginPage(String[] oauth) {
        // The explicit component targets the web activity, and the fragment's own key constants
        // carry the extras so the activity reads them as it would from the fragment.
        return new Intent(ApplicationProvider.getApplicationContext(), ProfileLoginWebActivity.class)
                .putExtra(ProfileLoginFragment.OAUTH_TWO_LOGIN_URL_KEY, oauth[0])
                .putExtra(ProfileLoginFragment.OAUTH_TWO_REDIRECT_URI_KEY, oauth[1]);
    }
}
