/*
 * Runs WebViewActivity under Robolectric with an Intent that carries a URL, a title, the
 * close-result flag and the toolbar switch. With the toolbar on, the activity loads the URL, shows
 * the app bar and title, and finishes with CLOSE_WEB_PAGE_CODE on a back press or on the up arrow.
 * With the toolbar off, the app bar is gone and finishing leaves the result at RESULT_CANCELED.
 */
package com.dalsalor.android.compasswidget.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.dalsalor.android.compasswidget.R;
import com.evrevex.android.ancillaries.bags.BagsFlowTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds the launch Intent for every test; only the toolbar flag varies, while the
     * close-result flag is always set true.
     */
    private static Intent intent(boolean toolbar) {
        return new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, "http://localhost/page")
                .putExtra(WebViewActivity.SHOW_NAVIGATION_TOOLBAR, toolbar)
                .putExtra(WebViewActivity.NAVIGATION_TITLE, "Terms")
                .putExtra(WebViewActivity.ENABLE_ON_CLOSE_RESULT, true);
    }

    @Test
    public void withTheToolbarItLoadsTheUrlAndClosesWithTheCloseResult() {
        // setup() drives the activity through create, start and resume, so the WebView has already
        // been asked to load the URL. try-with-resources then closes the controller.
        try (ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent(true)).setup()) {
            WebViewActivity activity = controller.get();
            // Robolectric's WebView shadow records the last URL passed to loadUrl; the view itself
            // renders nothing.
            ShadowWebView webView = Shadows.shadowOf((android.webkit.WebView) activity.findViewById(R.id.browserWebView));
            assertEquals("http://localhost/page", webView.getLastLoadedUrl());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar).getVisibility());
            assertEquals("Terms", activity.getSupportActionBar().getTitle());

            activity.onBackPressed();   // no web history: the page closes
            assertTrue(activity.isFinishing());
            assertEquals(WebViewActivity.CLOSE_WEB_PAGE_CODE, Shadows.shadowOf(activity).getResultCode());
        }
    }

    /**
     * Gives the screen a fixed width and height in dp for the touch that the helper makes on the
     * toolbar.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFingerOnTheUpArrowClosesThePageWithTheCloseResult() {
        try (ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent(true)).setup()) {
            WebViewActivity activity = controller.get();
            // Uses the bags-flow test helper to put a finger on the toolbar's up arrow instead of
            // calling the handler directly.
            BagsFlowTest.fingerOnUpArrow(activity.findViewById(R.id.toolbar));
            assertTrue(activity.isFinishing());
            assertEquals(WebViewActivity.CLOSE_WEB_PAGE_CODE, Shadows.shadowOf(activity).getResultCode());
        }
    }

    /**
     * Even though ENABLE_ON_CLOSE_RESULT is true, with the toolbar off the back press finishes the
     * activity without setting the close code.
     */
    @Test
    public void withoutTheToolbarTheCloseResultIsNotSet() {
        try (ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent(false)).setup()) {
            WebViewActivity activity = controller.get();
            assertEquals(View.GONE, activity.findViewById(R.id.appbar).getVisibility());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        }
    }
}
