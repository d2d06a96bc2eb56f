/*
 * Hosts the flight booking screen. onCreate marks the window secure, injects the view, presenter
 * and analytics client, sets the presenter as the web view client and shows the view. Launches
 * carrying the internal category either pass URI data to the presenter or load a search URL and
 * title from extras, then record a screen event; other launches post a splash event. Later intents
 * with data, back presses and destruction are all handed to the presenter.
 */
package com.ixrerex.android.booking.ui.flightbooking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.booking.BookingProvider;
import com.ixrerex.android.booking.ui.flightbooking.core.presenter.FlightBookingPresenter;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;
import com.ixrerex.android.fusion.core.model.BusEvent;
import com.ixrerex.android.fusion.core.utils.EventBus;

import javax.inject.Inject;

public class FlightBookingActivity extends AppCompatActivity {

    /**
     * Marks an intent as started through init; it is added as an intent category, not as an
     * action.
     */
    private static final String ACTION_WAS_LAUNCHED_INTERNALLY = "ACTION_WAS_LAUNCHED_INTERNALLY";
    private static final String SEARCH_URL_KEY = "SEARCH_URL_KEY";
    private static final String WEB_VIEW_TITLE = "WEB_VIEW_TITLE";
    private static final String EVENT_BOOK_FLIGHTS_SCREEN = "BookingFlowBookFlights";


    @Inject
    FlightBookingView view;

    @Inject
    FlightBookingPresenter presenter;

    @Inject
    MttAnalyticsClient analyticsClient;

    /**
     * Starts the screen with no URL or extras, so onCreate passes nothing to the presenter and
     * only tracks the screen.
     */
    public static void init(Context context) {
        final Intent intent = new Intent(context, FlightBookingActivity.class);
        intent.addCategory(ACTION_WAS_LAUNCHED_INTERNALLY);
        context.startActivity(intent);
    }

    public static void init(Context context, String searchUrl, String webViewTitle) {
        final Intent intent = new Intent(context, FlightBookingActivity.class);
        intent.addCategory(ACTION_WAS_LAUNCHED_INTERNALLY);
        intent.putExtra(SEARCH_URL_KEY, searchUrl);
        intent.putExtra(WEB_VIEW_TITLE, webViewTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        // Injection has to come before the next lines, which use the injected presenter and view.
        // It throws if BookingProvider.init was never called.
        BookingProvider.get().inject(this);
        this.presenter.create();
        this.view.setWebViewClient(this.presenter);
        setContentView(this.view.getView());

        if (getIntent().hasCategory(ACTION_WAS_LAUNCHED_INTERNALLY)) {
            Uri data = getIntent().getData();
            if (data != null) {
                this.presenter.onUriDataReceived(data);
            } else if (getIntent().getExtras() != null ) {
                this.loadSearchUrl(getIntent().getExtras().getString(SEARCH_URL_KEY, ""),
                        getIntent().getExtras().getString(WEB_VIEW_TITLE, ""));
            }

            analyticsClient.trackAnalyticsScreen(MttEvent.create().event(EVENT_BOOK_FLIGHTS_SCREEN).build());
        } else {
            // Launches not made through init post a splash event and load nothing.
            EventBus.INSTANCE.post(this, BusEvent.SplashActivityEvent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getData() != null) {
            this.presenter.onUriDataReceived(intent.getData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether back leaves the screen is entirely up to the presenter.
        this.presenter.onBackPressed();
    }

    /**
     * Null or empty values are ignored, so a launch with only a URL or only a title changes just
     * that part of the view.
     */
    private void loadSearchUrl(String searchUrl, String webViewTitle) {
        if (searchUrl != null) {
            if (!searchUrl.equals("")) {
                this.view.loadURL(searchUrl);
            }
        }

        if (webViewTitle != null) {
            if (!webViewTitle.equals("")) {
                this.view.setWebViewTitle(webViewTitle);
            }
        }
    }
}
