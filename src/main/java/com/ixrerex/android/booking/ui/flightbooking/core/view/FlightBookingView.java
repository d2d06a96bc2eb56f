package com.ixrerex.android.booking.ui.flightbooking.core.view;

import android.view.View;

import com.ixrerex.android.configurablewebview.webViewClient.OnWebPageLoadedCallback;

import rx.Observable;

/**
 * Screen contract the presenter drives: WebView loading and script injection, loading and alert
 * dialogs, toolbar and exit-dialog click streams, and the redirect event. getView exposes the
 * Android view to attach.
 */
public interface FlightBookingView {

    void setWebViewClient(OnWebPageLoadedCallback onWebPageLoadedCallback);

    Observable<Void> observeToolbarClick();

    void loadURL(String url);

    void setWebViewTitle(String title);

    Observable<Void> observeShowExitDialogExitClicks();

    void loadScript(String js);

    void displayAlert();

    void loadPaymentConfirmationUrl(String url);

    void showLoading();

    void hideLoading();

    void showWrappedBookingFlowExitDialog();

    void redirectFromPaymentUrl();

    View getView();
}
