/*
 * Activity that shows a URL in a plain WebView and is started through one of two init helpers that
 * put the URL and flags into the Intent. onCreate reads the extras and picks a layout with or
 * without a toolbar, setting up the toolbar only when it is used. It then configures the WebView
 * with JavaScript on and DOM storage tied to the flag, and loads the URL if one is present. Every
 * link loads inside the same WebView, and a progress bar shows from page start to page finish. The
 * back key steps through WebView history, while toolbar up goes through onBackPressed instead.
 */
package com.ixrerex.android.fusion.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.ixrerex.android.fusion.core.R;
import com.ixrerex.android.fusion.core.utils.ExtensionsKt;

public class WebViewActivity extends AppCompatActivity {
    private static final String SHOULD_DISPLAY_TOOLBAR_KEY = "shouldDisplayToolbar";
    private static final String ALLOW_AJAX_SCRIPTS_KEY = "allowAjaxScripts";
    private static final String TOOLBAR_TITLE_KEY = "toolbarTitle";
    private static final String URL = "url";
    private WebView webView;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private String toolbarTitle;
    private boolean shouldDisplayToolbar;

    /**
     * Short form: the toolbar extra is absent, so onCreate reads it as false and uses the layout
     * without a toolbar.
     */
    public static void init(Activity activity, String targetUrl, boolean isTargetPageValidatedJavaScript) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(URL, targetUrl);
        intent.putExtra(ALLOW_AJAX_SCRIPTS_KEY, isTargetPageValidatedJavaScript);
        activity.startActivity(intent);
    }

    public static void init(Activity activity, String targetUrl, boolean isTargetPageValidatedJavaScript,
            boolean shouldDisplayToolbar, String toolbarTitle) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(URL, targetUrl);
        intent.putExtra(ALLOW_AJAX_SCRIPTS_KEY, isTargetPageValidatedJavaScript);
        intent.putExtra(SHOULD_DISPLAY_TOOLBAR_KEY, shouldDisplayToolbar);
        intent.putExtra(TOOLBAR_TITLE_KEY, toolbarTitle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag controls only DOM storage; JavaScript is enabled whatever its value.
        boolean isTargetPageValidatedJavaScript = getIntent().getBooleanExtra(ALLOW_AJAX_SCRIPTS_KEY, false);
        shouldDisplayToolbar = getIntent().getBooleanExtra(SHOULD_DISPLAY_TOOLBAR_KEY, false);
        toolbarTitle = getIntent().getStringExtra(TOOLBAR_TITLE_KEY);

        // The two layouts must share the webview and webview_progress ids, and the toolbar layout
        // must also provide a toolbar id.
        setContentView((shouldDisplayToolbar) ? R.layout.view_webview_with_toolbar : R.layout.view_webview);

        String urlToLoad = getIntent().getStringExtra(URL);
        progressBar = findViewById(R.id.webview_progress);

        // Runs before the WebView setup and only when the toolbar is shown, so the toolbar field
        // stays null otherwise.
        if (shouldDisplayToolbar) {
            initToolbar(toolbarTitle);
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(isTargetPageValidatedJavaScript);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Both overloads load the requested URL into this same WebView and return true, telling
        // the WebView that the load was handled here, so links never leave the activity. The
        // String form covers older platform versions that call it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Shown on each page start, including redirects and links loaded through the
                // client above.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // Without a URL extra the WebView stays blank.
        if (urlToLoad != null) {
            webView.loadUrl(urlToLoad);
        }
    }

    private void initToolbar(String toolbarTitle) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(toolbarTitle);
            ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
            enableToolbarUpButton();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back only when the WebView has history. Otherwise the key goes to the default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the up button with the ic_arrow_back drawable as its indicator, and only acts when an
     * action bar is present.
     */
    protected void enableToolbarUpButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_arrow_back);
            ExtensionsKt.applyThemedNavigationIconColorFilter(toolbar);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
    }
}
