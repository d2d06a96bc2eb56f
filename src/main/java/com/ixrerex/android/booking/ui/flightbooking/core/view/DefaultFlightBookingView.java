/*
 * Android view for the wrapped booking screen, made of a toolbar above a WebView. The constructor
 * inflates the layout and sets up the toolbar. It then plants the optional session cookie for the
 * booking URL's host, enables JavaScript, exposes the JavaScript bridge and loads the booking URL.
 * The presenter later attaches itself as the page callback through setWebViewClient and drives
 * loading, scripts and dialogs through the FlightBookingView methods. The exit dialog is built
 * when its click stream is subscribed.
 */
package com.ixrerex.android.booking.ui.flightbooking.core.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar;
import com.ixrerex.android.booking.R;
import com.ixrerex.android.booking.model.SessionCookie;
import com.ixrerex.android.configurablewebview.views.CustomWebView;
import com.ixrerex.android.configurablewebview.webViewClient.CustomViewClient;
import com.ixrerex.android.configurablewebview.webViewClient.OnWebPageLoadedCallback;
import com.ixrerex.android.fusion.core.model.BusEvent;
import com.ixrerex.android.fusion.core.ui.ToolbarView;
import com.ixrerex.android.fusion.core.utils.EventBus;

import java.net.URI;
import java.net.URISyntaxException;

import rx.Observable;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class DefaultFlightBookingView extends ToolbarView implements FlightBookingView {

    /**
     * Filled with name, value, secure flag and path; for example, name sid and value abc give
     * sid=abc;secure;path=/;.
     */
    public static final String COOKIE_STRING_FORMAT = "%s=%s;%s;%s;";
    public static final String COOKIE_SECURE_FLAG = "secure";
    public static final String COOKIE_BASE_PATH = "path=/";

    private final CustomWebView webView;
    private ProgressDialog dialog;
    /**
     * Assigned only inside observeShowExitDialogExitClicks, so showWrappedBookingFlowExitDialog
     * needs that stream subscribed first.
     */
    private AlertDialog wrappedBookingFlowExitDialog;
    private SessionCookie sessionCookie;
    private final JavaScriptInterfaceHtmlResolver javaScriptInterfaceHtmlResolver;

    private final boolean allowAjaxScripts;
    private Activity activity;

    public DefaultFlightBookingView(Activity activity,
                                    String wrappedBookingUrl,
                                    JavaScriptInterfaceHtmlResolver javaScriptInterfaceHtmlResolver,
                                    boolean allowAjaxScripts,
                                    SessionCookie sessionCookie) {
        super(activity);
        this.activity = activity;
        this.javaScriptInterfaceHtmlResolver = javaScriptInterfaceHtmlResolver;
        this.allowAjaxScripts = allowAjaxScripts;
        this.sessionCookie = sessionCookie;
        inflate(activity, R.layout.flight_booking_view, this);
        dialog = new ProgressDialog(activity);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.bookingWebView);
        initToolbar((AppCompatActivity) activity, activity.getString(R.string.wrappedBooking_navigationTitle));
        // init must follow the findViewById calls because it uses webView.
        init(wrappedBookingUrl);
    }

    private void init(String wrappedBookingUrl) {
        // The cookie is set before loadUrl so the first request to the booking host can carry it.
        if (sessionCookie != null) {
            addCookie(sessionCookie.getName(), sessionCookie.getValue(), wrappedBookingUrl);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage follows the allowAjaxScripts flag, and the cache is bypassed so each load is
        // fetched fresh.
        webView.getSettings().setDomStorageEnabled(allowAjaxScripts);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach the bridge through the global name JavaScriptInterfaceHtmlResolver.
        webView.addJavascriptInterface(javaScriptInterfaceHtmlResolver, "JavaScriptInterfaceHtmlResolver");
        webView.loadUrl(wrappedBookingUrl);
    }

    private void addCookie(String name,
                           String cookieValue,
                           String wrappedBookingUrl) {
        String sessionCookieValue = String.format(COOKIE_STRING_FORMAT, name, cookieValue, COOKIE_SECURE_FLAG, COOKIE_BASE_PATH);
        CookieManager cookieManager = CookieManager.getInstance();
        // The cookie is scoped to the host taken from the booking URL.
        cookieManager.setCookie(getCookieHost(wrappedBookingUrl), sessionCookieValue);
        syncCookies(cookieManager);
    }

    private void syncCookies(CookieManager cookieManager) {
        // flush writes the cookie to persistent storage.
        cookieManager.flush();
    }

    private String getCookieHost(String cookieUrl) {
        String host;
        try {
            // Falls back to the empty string if the URL can't be parsed; URI.getHost itself
            // returns null when the URL has no host part.
            host = new URI(cookieUrl).getHost();
        } catch (URISyntaxException error) {
            Timber.d(error);
            host = "";
        }
        return host;
    }

    @Override
    public void setWebViewClient(OnWebPageLoadedCallback onWebPageLoadedCallback) {
        // Wraps the presenter's page callback in CustomViewClient and replaces any earlier client.
        webView.setWebViewClient(new CustomViewClient(onWebPageLoadedCallback));
    }

    @Override
    public void loadPaymentConfirmationUrl(String paymentConfirmationUrl) {
        // Stops the current load first so the payment page replaces it.
        webView.stopLoading();
        webView.loadUrl(paymentConfirmationUrl);
    }

    @Override
    public void loadScript(String js) {
        // The script's result isn't needed, so no callback is passed.
        webView.evaluateJavascript(js, null);
    }

    @Override
    public Observable<Void> observeToolbarClick() {
        return RxToolbar.navigationClicks(toolbar);
    }

    @Override
    public void loadURL(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void setWebViewTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public Observable<Void> observeShowExitDialogExitClicks() {
        // Each subscription builds a new exit dialog and stores it in the field. OK emits one item
        // to the subscriber, Cancel only dismisses, and unsubscribing dismisses the dialog.
        return Observable.create(subscriber ->
                subscriber.add(
                        Subscriptions.create(
                                (wrappedBookingFlowExitDialog = new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.wrappedBooking_alert_progressWillBeLost)
                                        .setPositiveButton(R.string.common_ok,
                                                (dialog, which) -> subscriber.onNext((Void) null))
                                        .setNegativeButton(R.string.common_cancel,
                                                (dialog, which) -> dialog.dismiss())
                                        .create())::dismiss
                        )));
    }

    @Override
    public void displayAlert() {
        final String message = getContext().getString(R.string.webview_app_url_not_handled_android);
        // Built on the activity and not cancelable, so the user has to press OK to close it.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showLoading() {
        // Skips showing when the dialog is already visible or the activity is finishing, so
        // repeated page starts don't stack dialogs.
        if (null != dialog && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage(getContext().getString(R.string.common_loading));
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void showWrappedBookingFlowExitDialog() {
        wrappedBookingFlowExitDialog.show();
    }

    @Override
    public void redirectFromPaymentUrl() {
        // Posts WebViewEvent on the app event bus, tagged with the activity.
        EventBus.INSTANCE.post(activity, BusEvent.WebViewEvent);
    }

    @Override
    public View getView() {
        return this;
    }

}
