/*
 * Hosts a BrowserView that loads a URL, configured entirely through Intent extras. Callers fill an
 * Initializer and pass it to buildIntent, which turns every option into an extra, then start the
 * resulting Intent. onCreate reads those extras to set window security, browser settings and an
 * optional toolbar. When the page is closed through the toolbar, or by a back press the browser
 * does not consume, the activity can report CLOSE_WEB_PAGE_CODE as its result.
 */
package com.dalsalor.android.compasswidget.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.dalsalor.android.compasswidget.R;
import com.dalsalor.android.compasswidget.view.BrowserView;

public class WebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String APP_CACHE_ENABLED = "appCache";
    public static final String HARDWARE_ACCELERATION = "hardwareAcceleration";
    public static final String SHOW_NAVIGATION_TOOLBAR = "showNavigationToolbar";
    public static final String NAVIGATION_TITLE = "navigationTitle";
    public static final String ENABLE_ON_CLOSE_RESULT = "enableOnCloseResult";
    public static final String SHOULD_DISABLE_SCREENSHOTS = "shouldDisableScreenshots";
    /**
     * Result code given to setResult on close when the close-result option is on.
     */
    public static final int CLOSE_WEB_PAGE_CODE = 200;

    private BrowserView browserView;
    private Toolbar toolbar;
    /**
     * This is set from the intent only inside initToolbar. With the toolbar hidden it stays false,
     * so back presses never set a result.
     */
    private boolean enableOnCloseResult = false;

    /**
     * Fluent option holder. Every flag defaults to false and the title to null until a with*
     * method sets it.
     */
    public static class Initializer {
        private final String url;
        private boolean enableAppCache = false;
        private boolean enableHardwareAcceleration= false;
        private boolean showNavigationToolbar = false;
        private boolean enableOnCloseResult = false;
        private boolean shouldDisableScreenshots = false;
        private String navigationTitle;
        private Initializer(String url) {
            this.url = url;
        }
        public static Initializer getInitializer(String url) {
            return new Initializer(url);
        }
        public Initializer withAppCacheEnabled(boolean enabled) {
            enableAppCache = enabled;
            return this;
        }
        public Initializer withHardwareAcceleration(boolean enabled) {
            enableHardwareAcceleration = enabled;
            return this;
        }
        public Initializer withNavigationToolbarTitle(String title) {
            navigationTitle = title;
            return this;
        }
        public Initializer withNavigationToolbar(boolean enabled) {
            showNavigationToolbar = enabled;
            return this;
        }
        public Initializer withOnCloseResult(boolean enabled) {
            enableOnCloseResult = enabled;
            return this;
        }
        public Initializer withShouldDisableScreenshots(boolean disable) {
            shouldDisableScreenshots = disable;
            return this;
        }
    }

    /**
     * Copies every Initializer field into its extra, so intents built here always carry all keys,
     * including a null title when none was set.
     */
    public static Intent buildIntent(Context context, Initializer init) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, init.url);
        intent.putExtra(WebViewActivity.APP_CACHE_ENABLED, init.enableAppCache);
        intent.putExtra(WebViewActivity.HARDWARE_ACCELERATION, init.enableHardwareAcceleration);
        intent.putExtra(WebViewActivity.NAVIGATION_TITLE, init.navigationTitle);
        intent.putExtra(WebViewActivity.SHOW_NAVIGATION_TOOLBAR, init.showNavigationToolbar);
        intent.putExtra(WebViewActivity.ENABLE_ON_CLOSE_RESULT, init.enableOnCloseResult);
        intent.putExtra(WebViewActivity.SHOULD_DISABLE_SCREENSHOTS, init.shouldDisableScreenshots);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate and setContentView, so the window is secured
        // before any content is drawn. The flag blocks screenshots and display on non-secure
        // screens.
        if (getIntent().getBooleanExtra(WebViewActivity.SHOULD_DISABLE_SCREENSHOTS, false)) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        browserView = findViewById(R.id.browserView);
        toolbar = findViewById(R.id.toolbar);
        AppBarLayout appbar = findViewById(R.id.appbar);

        // The toolbar becomes the support action bar before initToolbar runs, because initToolbar
        // reads getSupportActionBar to set the title.
        setSupportActionBar(toolbar);
        initWebView();

        if (getIntent().getBooleanExtra(WebViewActivity.SHOW_NAVIGATION_TOOLBAR, false)) {
            appbar.setVisibility(View.VISIBLE);
            initToolbar(getIntent().getStringExtra(WebViewActivity.NAVIGATION_TITLE));
        } else {
            appbar.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        String url = getIntent().getStringExtra(WebViewActivity.EXTRA_URL);
        // These defaults of true apply only to intents that lack the extras. buildIntent always
        // writes them, starting from Initializer's false.
        boolean enableAppCache = getIntent().getBooleanExtra(WebViewActivity.APP_CACHE_ENABLED, true);
        boolean enableHardwareAcceleration = getIntent().getBooleanExtra(WebViewActivity.HARDWARE_ACCELERATION, true);
        browserView.setAppCacheEnabled(enableAppCache);
        browserView.setHardwareAcceleration(enableHardwareAcceleration);
        browserView.loadUrl(url);
        browserView.setMixedContentMode(true);
    }

    @Override
    public void onBackPressed() {
        // The browser's goBack result decides the path. True keeps the activity open; false closes
        // it, setting the result first when that option is enabled.
        if (!browserView.goBack()) {
            if (enableOnCloseResult) setResult(CLOSE_WEB_PAGE_CODE);
            super.onBackPressed();
        }
    }

    protected void initToolbar(String title) {
        enableOnCloseResult = getIntent().getBooleanExtra(WebViewActivity.ENABLE_ON_CLOSE_RESULT, false);
        // The navigation icon closes the page directly, without stepping back through browser
        // history.
        toolbar.setNavigationOnClickListener(v -> {
            if (enableOnCloseResult) setResult(CLOSE_WEB_PAGE_CODE);
            WebViewActivity.this.finish();
        });

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
}
