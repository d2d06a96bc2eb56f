/*
 * Drives the search-by-route screen. Airport and date choices go to the view, and each change
 * re-checks the view to enable or disable its search button. A search fetches route flights
 * through a FlightInfoManager built from the given service wrapper, on the io scheduler. The
 * result or error comes back on the Android main thread, where loading is hidden and either the
 * flights or a matching error is shown. Each search also sends analytics events, and its
 * subscription is kept so that onDestroyView can cancel any search still pending.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.flightstatus.app.AppSession;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoManager;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;

import java.util.Date;

import javax.net.ssl.SSLPeerUnverifiedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FlightStatusSearchByRoutePresenter {

    private FlightInfoManager flightInfoManager;
    private FlightStatusSearchByRouteView view;
    private MttAnalyticsClient analyticsClient;
    private String[] supportedLanguages;

    private final ConnectivityUtils connectivityUtils;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public FlightStatusSearchByRoutePresenter(FlightStatusSearchByRouteView view,
                                              FlightInfoServiceWrapper flightInfoServiceWrapper,
                                              MttAnalyticsClient analyticsClient,
                                              String[] supportedLanguages,
                                              ConnectivityUtils connectivityUtils) {
        this.flightInfoManager = new FlightInfoManager(flightInfoServiceWrapper);
        this.view = view;
        this.analyticsClient = analyticsClient;
        // A copy of the caller's array is stored, so later writes to the passed array do not
        // change what getSupportedLanguages returns.
        this.supportedLanguages = supportedLanguages.clone();
        this.connectivityUtils = connectivityUtils;
    }

    /**
     * The view takes a primitive boolean, so the argument is unboxed and a null value throws a
     * NullPointerException.
     */
    public void setSearchButtonEnable(Boolean visibility) {
        view.setSearchButtonEnable(visibility);
    }

    public void onFlightInfoSearch(String departure, String arrival, Date date, String lang) {
        // Loading is shown before subscribing; the success and error branches both go through
        // methods that hide it again.
        view.showLoading();

        // The date is sent as epoch milliseconds; callbacks are observed on the main thread
        // because they touch the view.
        subscriptions.add(flightInfoManager.getFlightInfoRoute(departure, arrival, date.getTime(), lang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resources -> {
                    showFlightInfo(resources);
                    trackFlightSearch(departure, arrival, "success");
                }, e -> {
                    showError(e);

                    trackFlightSearch(departure, arrival, "failure");
                    // Only HTTP errors produce a serverErrors event; other failures are recorded
                    // only by the failure search events.
                    AnalyticsUtil.trackServerError(e, analyticsClient, "searchByRoute");
                }));
    }

    /**
     * Cancels the searches under way, so that no answer reaches the view once it is destroyed.
     */
    public void onDestroyView() {
        // clear unsubscribes the pending searches but leaves the composite usable, so later
        // searches can still be added to it.
        subscriptions.clear();
    }

    /**
     * Sends two events with the same properties: searchFlight, then firstSearchFlight or
     * subsequentSearchFlight. The AppSession flag is read before it is cleared, so only the first
     * search tracked while the flag is set, whether it succeeded or failed, counts as first.
     */
    private void trackFlightSearch(String departureAirport, String arrivalAirport, String status) {
        // Search Flight
        analyticsClient.send(MttEvent.create()
                .event("searchFlight")
                .property("Product", "FlightStatus")
                .property("departureAirport", departureAirport)
                .property("arrivalAirport", arrivalAirport)
                .property("status", status)
                .build());
        // [First|Subsequent] Search Flight
        analyticsClient.send(MttEvent.create()
                .event(AppSession.getInstance().isFirstSearch() ? "firstSearchFlight" : "subsequentSearchFlight")
                .property("Product", "FlightStatus")
                .property("departureAirport", departureAirport)
                .property("arrivalAirport", arrivalAirport)
                .property("status", status)
                .build());
        AppSession.getInstance().setFirstSearch(false);
    }

    public void onAirportChooser(int airportType) {
        view.showAirportChooser(airportType);
    }

    public void setDate(Date departureDate) {
        view.setDate(departureDate);
        validateView();
    }

    public void validateView() {
        setSearchButtonEnable(view.isValidView());
    }

    public void setDepartureAirport(Airport airport) {
        view.setDepartureAirport(airport);
        validateView();
    }

    public void setArrivalAirport(Airport airport) {
        view.setArrivalAirport(airport);
        validateView();
    }

    public void showFlightInfo(Flights flightInfo) {
        view.hideLoading();
        view.showFlightInfo(flightInfo);
    }

    public void showError(Throwable throwable) {
        view.hideLoading();
        // The certificate-pinning case is checked first, so its dialog wins even when the device
        // is offline. Otherwise a lost connection gets the internet message, and any other error,
        // such as an HTTP 500 while connected, gets the generic one.
        if (throwable instanceof SSLPeerUnverifiedException) {
            view.showCertificatePinErrorDialog();
        } else if (!connectivityUtils.isConnectedOrConnecting()) {
            view.showInternetConnectionErrorMessage();
        } else {
            view.showError();
        }
    }

    public String[] getSupportedLanguages() {
        return supportedLanguages;
    }
}
