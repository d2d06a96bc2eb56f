/*
 * Activity that shows a page in a BrowserView and is configured entirely through Intent extras.
 * Callers build the Intent with buildIntent from an Initializer, whose fluent setters fill the
 * fields that become the extras. onCreate optionally marks the window secure, inflates the layout,
 * configures the BrowserView and loads the URL, then shows or hides the app bar. Back first steps
 * through browser history. When the history is used up, or when the toolbar navigation button is
 * pressed, the activity closes and can report CLOSE_WEB_PAGE_CODE as its result.
 */
package com.ixrerex.android.fusion.core.ui.activity;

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
import com.ixrerex.android.fusion.core.R;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;
import com.dalsalor.android.compasswidget.view.BrowserView;

public class BrowserViewWebActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String APP_CACHE_ENABLED = "appCache";
    public static final String HARDWARE_ACCELERATION = "hardwareAcceleration";
    public static final String NAVIGATION_TITLE = "navigationTitle";
    public static final String SHOW_NAVIGATION_TOOLBAR = "showNavigationToolbar";
    public static final String ENABLE_ON_CLOSE_RESULT = "enableOnCloseResult";
    public static final String SHOULD_DISABLE_SCREENSHOTS = "shouldDisableScreenshots";
    /**
     * Result code passed to setResult on close, but only when the on-close-result extra was true
     * and the toolbar was shown.
     */
    public static final int CLOSE_WEB_PAGE_CODE = 200;

    private BrowserView browserView;
    private Toolbar toolbar;
    /**
     * Read from the Intent only in initToolbar, so it stays false when the toolbar is hidden, even
     * if the extra was true.
     */
    private boolean enableOnCloseResult = false;

    /**
     * Every extra is written from the Initializer, so the readers' own defaults never apply to
     * Intents built here. For example, initWebView defaults app cache and hardware acceleration to
     * true, but through this path both arrive false unless a with method enabled them.
     */
    public static Intent buildIntent(Context context,
            Initializer initializer) {
        Intent intent = new Intent(context, BrowserViewWebActivity.class);
        intent.putExtra(EXTRA_URL, initializer.url);
        intent.putExtra(APP_CACHE_ENABLED, initializer.enableAppCache);
        intent.putExtra(HARDWARE_ACCELERATION, initializer.enableHardwareAcceleration);
        intent.putExtra(NAVIGATION_TITLE, initializer.navigationTitle);
        intent.putExtra(SHOW_NAVIGATION_TOOLBAR, initializer.showNavigationToolbar);
        intent.putExtra(ENABLE_ON_CLOSE_RESULT, initializer.enableOnCloseResult);
        intent.putExtra(SHOULD_DISABLE_SCREENSHOTS, initializer.shouldDisableScreenshots);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set before the content view is created. It blocks screenshots and screen
        // capture of this window.
        boolean shouldDisableScreenshots = getIntent().getBooleanExtra(SHOULD_DISABLE_SCREENSHOTS, false);
        if (shouldDisableScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_view);
        browserView = findViewById(R.id.browserView);
        toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // Must come before initToolbar, which relies on getSupportActionBar returning this toolbar
        // in order to set the title.
        setSupportActionBar(toolbar);
        initWebView();
        // When the app bar is hidden, initToolbar is skipped, which leaves both the title and the
        // on-close-result flag unset.
        if (getIntent().getBooleanExtra(SHOW_NAVIGATION_TOOLBAR, false)) {
            appBarLayout.setVisibility(View.VISIBLE);
            initToolbar(getIntent().getStringExtra(NAVIGATION_TITLE));
        } else {
            appBarLayout.setVisibility(View.GONE);
        }
    }

    private void initWebView() {
        String urlToLoad = getIntent().getStringExtra(EXTRA_URL);
        // The true defaults matter only for Intents that lack these extras, meaning ones not built
        // through buildIntent.
        boolean appCacheEnabled = getIntent().getBooleanExtra(APP_CACHE_ENABLED, true);
        boolean hardwareAccelerationEnabled = getIntent().getBooleanExtra(HARDWARE_ACCELERATION, true);
        browserView.setAppCacheEnabled(appCacheEnabled);
        browserView.setHardwareAcceleration(hardwareAccelerationEnabled);
        browserView.loadUrl(urlToLoad);
        browserView.setMixedContentMode(true);
    }

    @Override
    public void onBackPressed() {
        // While browserView.goBack() returns true the press stays inside the page. Only a false
        // return leads to the optional result and the normal back handling.
        if (!browserView.goBack()) {
            if (enableOnCloseResult) {
                setResult(CLOSE_WEB_PAGE_CODE);
            }
            super.onBackPressed();
        }
    }

    protected void initToolbar(String title) {
        enableOnCloseResult = getIntent().getBooleanExtra(ENABLE_ON_CLOSE_RESULT, false);
        // The toolbar button closes the activity at once, without walking the browser history the
        // way the back key does.
        toolbar.setNavigationOnClickListener(v -> {
            if (enableOnCloseResult) {
                setResult(CLOSE_WEB_PAGE_CODE);
            }
            finish();
        });
        ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Fluent builder of launch options. The URL is fixed at creation, the title starts null, and
     * every flag starts false until a with method sets it.
     */
    public static class Initializer {
        private final String url;
        private String navigationTitle;
        private boolean enableAppCache = false;
        private boolean enableHardwareAcceleration = false;
        private boolean showNavigationToolbar = false;
        private boolean enableOnCloseResult = false;
        private boolean shouldDisableScreenshots = false;

        /**
         * Private, so instances come only from getInitializer.
         */
        private Initializer(String url) {
            this.url = url;
        }

        public static Initializer getInitializer(String url) {
            return new Initializer(url);
        }

        public Initializer withAppCacheEnabled(boolean appCacheEnabled) {
            this.enableAppCache = appCacheEnabled;
            return this;
        }

        public Initializer withHardwareAcceleration(boolean hardwareAcceleration) {
            this.enableHardwareAcceleration = hardwareAcceleration;
            return this;
        }

        public Initializer withNavigationToolbarTitle(String title) {
            this.navigationTitle = title;
            return this;
        }

        public Initializer withNavigationToolbar(boolean show) {
            this.showNavigationToolbar = show;
            return this;
        }

        public Initializer withOnCloseResult(boolean enableOnCloseResult) {
            this.enableOnCloseResult = enableOnCloseResult;
            return this;
        }

        public Initializer withShouldDisableScreenshots(boolean shouldDisableScreenshots) {
            this.shouldDisableScreenshots = shouldDisableScreenshots;
            return this;
        }
    }
}
