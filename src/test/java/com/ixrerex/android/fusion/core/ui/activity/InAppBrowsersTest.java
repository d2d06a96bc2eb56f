/*
 * Checks two in-app browser activities, each started the way callers start them:
 * WebViewActivity.init queues an intent on a plain caller, and BrowserViewWebActivity.buildIntent
 * returns one. Each browser is built from that intent inside try-with-resources, so its controller
 * is closed when the test ends. The assertions read the shadow web view's last loaded address and
 * its WebViewClient, the action bar title, window flags, the result code and the latest dialog.
 */
package com.ixrerex.android.fusion.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.ixrerex.android.fusion.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** A20: the in-app browsers open the page they are given, with their toolbar title. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowsersTest {

    @Test
    public void webViewActivityLoadsThePageAndKeepsLinksInside() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.init(caller, "http://localhost/terms", true, true, "Terms");
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();

        try (ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, started).setup()) {
            WebViewActivity activity = controller.get();
            WebView webView = activity.findViewById(R.id.webview);
            ShadowWebView shadow = Shadows.shadowOf(webView);
            assertEquals("http://localhost/terms", shadow.getLastLoadedUrl());
            assertEquals("Terms", activity.getSupportActionBar().getTitle());

            // true means the client handles the link itself; the next assertion shows it loads the
            // link into the same web view instead of handing it to another app.
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/privacy"));
            assertEquals("http://localhost/privacy", shadow.getLastLoadedUrl());
        }
    }

    /** As the native home opens an extra: titled, without screenshots, telling its caller when it closes. */
    @Test
    public void browserViewWebActivityLoadsThePageFromItsInitializerAndReportsItsClose() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Each with call returns the initializer, so the options chain and are all carried by the
        // intent that buildIntent makes.
        BrowserViewWebActivity.Initializer initializer = BrowserViewWebActivity.Initializer.getInitializer("http://localhost/deal")
                .withNavigationToolbar(true)
                .withNavigationToolbarTitle("Deal")
                .withOnCloseResult(true)
                .withShouldDisableScreenshots(true);
        Intent intent = BrowserViewWebActivity.buildIntent(caller, initializer);

        try (ActivityController<BrowserViewWebActivity> controller = Robolectric.buildActivity(BrowserViewWebActivity.class, intent).setup()) {
            BrowserViewWebActivity activity = controller.get();
            WebView webView = activity.findViewById(com.dalsalor.android.compasswidget.R.id.browserWebView);
            assertEquals("http://localhost/deal", Shadows.shadowOf(webView).getLastLoadedUrl());
            assertEquals("Deal", activity.getSupportActionBar().getTitle());
            // Masking with FLAG_SECURE tests that one bit alone, whatever other window flags are
            // set; the bit comes from withShouldDisableScreenshots(true).
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

            // Because withOnCloseResult(true) was set, back finishes the activity with
            // CLOSE_WEB_PAGE_CODE as its result.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(BrowserViewWebActivity.CLOSE_WEB_PAGE_CODE, Shadows.shadowOf(activity).getResultCode());
        }
    }

    /** A page whose certificate fails its check is never shown: the warning offers only Cancel, which shows the error view. */
    @Test
    public void browserViewCancelsAPageWithAnUntrustedCertificate() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the address is given, so every other initializer option keeps its default.
        Intent intent = BrowserViewWebActivity.buildIntent(caller, BrowserViewWebActivity.Initializer.getInitializer("https://localhost/deal"));

        try (ActivityController<BrowserViewWebActivity> controller = Robolectric.buildActivity(BrowserViewWebActivity.class, intent).setup()) {
            BrowserViewWebActivity activity = controller.get();
            WebView webView = activity.findViewById(com.dalsalor.android.compasswidget.R.id.browserWebView);
            // Index 0 records proceed and index 1 records cancel; the final array lets the
            // anonymous handler write both.
            boolean[] proceededAndCancelled = new boolean[2];
            SslErrorHandler handler = new SslErrorHandler() {
                @Override
                public void proceed() {
                    proceededAndCancelled[0] = true;
                }

                @Override
                public void cancel() {
                    proceededAndCancelled[1] = true;
                }
            };
            // An SSL_UNTRUSTED error for a certificate issued by an unknown CA, for the same
            // address the browser opened.
            SslError error = new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("localhost", "Unknown CA", "", ""), "https://localhost/deal");
            // The client is called directly, as WebView calls it when a certificate check fails.
            Shadows.shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, error);

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The proceed button exists but is GONE, so the user has no way to accept the
            // certificate.
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // Runs the work that the cancel click posted to the main looper before the checks.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(proceededAndCancelled[0]);
            assertTrue(proceededAndCancelled[1]);
            // Cancelling leaves the error view showing in place of the page.
            assertEquals(View.VISIBLE, activity.findViewById(com.dalsalor.android.compasswidget.R.id.browserErrorView).getVisibility());
        }
    }
}
