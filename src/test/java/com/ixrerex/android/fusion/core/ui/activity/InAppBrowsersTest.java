package com.ixrerex.android.fusion.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ixrerex.android.fusion.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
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

            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/privacy"));
            assertEquals("http://localhost/privacy", shadow.getLastLoadedUrl());
        }
    }

    /** As the native home opens an extra: titled, without screenshots, telling its caller when it closes. */
    @Test
    public void browserViewWebActivityLoadsThePageFromItsInitializerAndReportsItsClose() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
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
            assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(BrowserViewWebActivity.CLOSE_WEB_PAGE_CODE, Shadows.shadowOf(activity).getResultCode());
        }
    }
}
