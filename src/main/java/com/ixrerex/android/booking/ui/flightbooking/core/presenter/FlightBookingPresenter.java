/*
 * Presenter contract: lifecycle calls, back handling and deep-link URI delivery, plus the WebView
 * page callbacks it inherits.
 */
package com.ixrerex.android.booking.ui.flightbooking.core.presenter;

import android.net.Uri;

import com.ixrerex.android.configurablewebview.webViewClient.OnWebPageLoadedCallback;

public interface FlightBookingPresenter extends OnWebPageLoadedCallback {
    void onUriDataReceived(Uri uri);

    void create();

    void destroy();

    void onBackPressed();
}
