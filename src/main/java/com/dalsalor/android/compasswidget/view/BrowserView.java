/*
 * Wraps a WebView in a swipe-to-refresh container and switches between a loading cover with a
 * progress bar, the page itself and an error panel as load callbacks arrive. The constructor
 * inflates the layout, looks up the child views, wires the refresh and scroll-up callbacks,
 * installs the WebView client and sets a default error panel. The client keeps one error flag per
 * load. It is cleared when a page starts, set only by errors whose URL equals the WebView's
 * current URL, and read when the page finishes to choose which panel to show. URLs matching
 * configured regexes go to a link listener instead of loading, and an optional BrowserViewListener
 * receives page, error and auth events.
 */
package com.dalsalor.android.compasswidget.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.android.compasswidget.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class BrowserView extends FrameLayout implements SwipeRefreshLayout.OnChildScrollUpCallback {

    public BrowserView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the browser_webview layout to this view; the lookups below need its ids to
        // exist.
        inflate(getContext(), R.layout.browser_webview, this);

        webView = findViewById(R.id.browserWebView);
        progressBar = findViewById(R.id.browserWebViewProgressBar);
        loadingOverlay = findViewById(R.id.browserWebViewOverlay);
        browserErrorView = findViewById(R.id.browserErrorView);
        swipeRefreshLayout = findViewById(R.id.browserViewSwipeToRefresh);

        // The refresh gesture can start only when the page is scrolled to its top (see
        // canChildScrollUp).
        swipeRefreshLayout.setOnChildScrollUpCallback(this);
        // A pull reloads the page; showWebView or showErrorMessage stop the spinner again when
        // that load finishes.
        swipeRefreshLayout.setOnRefreshListener(this::reload);

        // Must run after the view fields are assigned, because the client it installs and its
        // first visibility call use them.
        initWebView();
        // Installs a default panel, so hasErrorView is true until a caller passes null to
        // setErrorView.
        setErrorView(toDefaultErrorView());
    }

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final WebView webView;
    private final ProgressBar progressBar;
    private final View loadingOverlay;
    private final ViewGroup browserErrorView;
    /**
     * Null until setExternalUrlMatchers is called; while null, shouldOverrideUrlLoading lets every
     * URL load.
     */
    private List<Pattern> externalUrlRegexPatterns;
    private BrowserViewListener browserViewListener;
    /**
     * Called with the URL when a link matches one of the external patterns.
     */
    private LinkClickListener linkClickListener;

    @Override
    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
        // Direction -1 asks whether the page can still scroll up; while true the WebView keeps the
        // gesture and the refresh layout does not react.
        return webView.canScrollVertically(-1);
    }

    /**
     * Matching URLs are opened externally with an ACTION_VIEW intent.
     */
    public void setExternalUrlMatchers(List<String> externalUrlMatchers) {
        // The default handler starts an activity from this view's context for the matching URL.
        setExternalUrlMatchers(externalUrlMatchers, url -> {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(i);
        });
    }

    public void setExternalUrlMatchers(List<String> externalUrlMatchers, LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;

        // Each call replaces both the listener and the pattern list, and a null list leaves the
        // list empty so no URL is diverted. An invalid regex makes Pattern.compile throw
        // PatternSyntaxException partway through, after the listener has already been replaced.
        externalUrlRegexPatterns = new ArrayList<>();

        if (externalUrlMatchers != null) {
            for (String pattern : externalUrlMatchers) {
                externalUrlRegexPatterns.add(Pattern.compile(pattern));
            }
        }
    }

    public void setSwipeToRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Returns whether a history step was taken, so a caller can fall back to its own back handling
     * when it gets false.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        webView.loadUrl(url, additionalHttpHeaders);
    }

    public void reload() {
        webView.reload();
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, @NonNull String name) {
        webView.addJavascriptInterface(object, name);
    }

    public void setBrowserViewListener(BrowserViewListener browserViewListener) {
        this.browserViewListener = browserViewListener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The progress bar is visible before the first load starts.
        progressBar.setVisibility(View.VISIBLE);

        webView.setWebViewClient(new WebViewClient() {
            // Shared by the callbacks below and reset on each page start, so it describes only the
            // latest load.
            private boolean loadingError = false;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Clears the flag so an error from the previous page does not carry into this
                // load.
                loadingError = false;
                showProgressBar();

                if (BrowserView.this.browserViewListener != null) {
                    BrowserView.this.browserViewListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Shows the page unless an error was flagged and an error panel exists. After
                // setErrorView(null), a failed load still shows the WebView with whatever it
                // rendered.
                if (!loadingError || !hasErrorView()) {
                    showWebView();
                } else {
                    showErrorMessage();
                }

                if (BrowserView.this.browserViewListener != null) {
                    BrowserView.this.browserViewListener.onPageFinished(view, url);
                }
            }

            @Override
            @TargetApi(23)
            @SuppressLint("NewApi")
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only an error for the main document, whose request URL equals the WebView's
                // current URL, marks the load as failed; failures of images, scripts and other
                // subresources are ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (request.getUrl().toString().equals(view.getUrl())) {
                        loadingError = true;
                        if (BrowserView.this.browserViewListener != null) {
                            BrowserView.this.browserViewListener.onReceivedError(view, request, error);
                        }
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older callback applies the same main-document check, by exact string
                // equality on the failing URL.
                if (failingUrl.equals(view.getUrl())) {
                    loadingError = true;
                    if (BrowserView.this.browserViewListener != null) {
                        BrowserView.this.browserViewListener.onReceivedError(view, errorCode, description, failingUrl);
                    }
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // An HTTP error status on the main document also flags the load, but no listener
                // is told about it.
                if (request.getUrl().toString().equals(view.getUrl())) {
                    loadingError = true;
                }

                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Hides the loading cover before the user is asked about the certificate.
                loadingOverlay.setVisibility(View.GONE);

                final Context context = getContext();
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message;
                // Maps the primary error to a localized message; any other code falls back to a
                // fixed English text.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        message = context.getString(R.string.webview_ssl_error_expired);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = context.getString(R.string.webview_ssl_error_untrusted);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = context.getString(R.string.webview_ssl_error_invalid);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = context.getString(R.string.webview_ssl_error_mismatch);
                        break;
                    default:
                        message = "SSL Certificate error.";
                        break;
                }

                // The shared body text is appended directly, with no separator added here.
                message += context.getString(R.string.webview_ssl_error_body);

                // Casts the view's context to Activity, so this view must be created with an
                // Activity context or a ClassCastException follows. If the activity is finishing,
                // the request is cancelled without showing a dialog.
                if (!((Activity) context).isFinishing()) {
                    builder.setTitle(R.string.webview_ssl_error_title);
                    builder.setMessage(message);
                    // The dialog has only a cancel path: the button and dismissal both cancel the
                    // request and show the error panel. handler.proceed is never called, so a
                    // certificate error always ends the load.
                    builder.setNegativeButton(R.string.webview_ssl_error_view_cancel, (dialog, which) -> {
                        handler.cancel();
                        showErrorMessage();
                    });
                    builder.setOnCancelListener(dialog -> {
                        handler.cancel();
                        showErrorMessage();
                    });
                    builder.create().show();
                } else {
                    handler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (externalUrlRegexPatterns != null) {
                    for (Pattern pattern : externalUrlRegexPatterns) {
                        // matches() needs the whole URL to fit the regex. The first match hands
                        // the URL to the listener and returns true, so the WebView does not load
                        // it.
                        if (pattern.matcher(url).matches()) {
                            linkClickListener.onLinkClicked(url);
                            return true;
                        }
                    }
                }

                return false;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // The handler is passed on only when a listener is set, and that listener then
                // decides whether to proceed or cancel.
                if (BrowserView.this.browserViewListener != null) {
                    BrowserView.this.browserViewListener.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }
        });
    }

    /**
     * Loading state: the WebView is hidden during a load, so a reload hides the old page until the
     * new one finishes. The refresh spinner is not changed here.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        loadingOverlay.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        browserErrorView.setVisibility(View.GONE);
    }

    private void showWebView() {
        progressBar.setVisibility(View.GONE);
        loadingOverlay.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        browserErrorView.setVisibility(View.GONE);
        // Stops the pull-to-refresh spinner that a swipe may have started.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void showErrorMessage() {
        progressBar.setVisibility(View.GONE);
        loadingOverlay.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        browserErrorView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    private boolean hasErrorView() {
        // A panel counts as present only while it has a child, and setErrorView(null) empties it.
        return browserErrorView.getChildCount() > 0;
    }

    public void setErrorView(@Nullable View errorView) {
        // Removes any earlier panel first, so at most one custom view sits in the container.
        browserErrorView.removeAllViews();

        if (errorView != null) {
            browserErrorView.addView(errorView);
        }
    }

    private View toDefaultErrorView() {
        // Built in code without attributes; its retry button reloads the current page through
        // reload.
        final ErrorView errorView = new ErrorView(getContext(), null);

        errorView.setText(getContext().getString(R.string.webbrowser_common_error_offiline_message));
        errorView.setButtonText(getContext().getString(R.string.webbrowser_common_error_offiline_button));
        errorView.getTryAgainButton().setOnClickListener(v -> reload());

        return errorView;
    }


    /**
     * Sets whether the WebView accepts third-party cookies (API 21+).
     */
    public void setAcceptThirdPartyCookies(boolean enabled) {
        // Below API 21 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, enabled);
        }
    }

    /**
     * Always allows mixed content when enabled (API 21+).
     *
     * @param enabled apply
     */
    public void setMixedContentMode(boolean enabled) {
        // Passing false does nothing, so once mixed content is allowed, this method cannot restore
        // the previous mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && enabled) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * Enables or disables JavaScript in the WebView.
     *
     * @param enabled apply
     */
    public void setJavaScriptEnabled(boolean enabled) {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(enabled);
        }
    }

    /**
     * Enables or disables the application cache, using the app cache directory when enabled.
     *
     * @param enabled apply
     */
    public void setAppCacheEnabled(boolean enabled) {
        if (webView != null) {
            webView.getSettings().setAppCacheEnabled(enabled);
        }

        // When enabling, the app's cache directory becomes the cache path and the cache mode
        // becomes LOAD_DEFAULT. Disabling leaves both as they were.
        if (webView != null && enabled) {
            String cachePath = getContext().getCacheDir().getAbsolutePath();
            webView.getSettings().setAppCachePath(cachePath);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    /**
     * Uses a hardware layer for the WebView when enabled.
     *
     * @param enabled apply
     */
    public void setHardwareAcceleration(boolean enabled) {
        // Passing false does not change the layer type back.
        if (webView != null && enabled) {
            webView.setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Sets desired user agent.
     *
     * @param userAgent user agent string
     */
    public void setUserAgent(String userAgent) {
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * @return Current used user agent string.
     */
    public String getUserAgent() {
        return webView.getSettings().getUserAgentString();
    }

    /**
     * @return WebView current URL
     */
    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * Listener to intercept BrowserView click on links
     */
    public interface LinkClickListener {
        /**
         * Receives the full URL that matched an external pattern.
         */
        void onLinkClicked(String url);
    }

    /**
     * Every callback has an empty body, so subclasses override only the events they need.
     */
    public static abstract class BrowserViewListener {

        public BrowserViewListener() {
        }

        /**
         * Notify the host application that a page has started loading.
         */
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        /**
         * Notify the host application that a page has finished loading.
         */
        public void onPageFinished(WebView view, String url) {
        }

        /**
         * Notify the host application that a loading error has occurred for the current page.
         */
        @Deprecated
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        /**
         * Notify the host application that a loading error has occurred for the current page.
         */
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        /**
         * Notify the host application that an HTTP authentication request has been received
         */
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }
    }

}
