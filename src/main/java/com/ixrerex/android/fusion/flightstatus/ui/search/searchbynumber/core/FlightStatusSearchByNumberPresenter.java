/*
 * Presenter for searching flight status by airline code and flight number. It sits between a
 * FlightStatusSearchByNumberView and a FlightInfoManager built from the injected service wrapper.
 * A search shows the loading state, runs the lookup on the io scheduler, and delivers the result
 * or error on the Android main thread. The outcome is then reported to analytics. Every lookup is
 * held in one CompositeSubscription, so onDestroyView can cancel it. Date changes and validity
 * checks flow back to the view, which decides whether the search button is enabled, and search
 * settings come from FlightStatusSearchConfig.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.helper.search.DateDialogUtils;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoManager;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.utils.AnalyticsUtil;
import com.ixrerex.android.fusion.flightstatus.utils.ConnectivityUtils;
import com.ixrerex.android.fusion.flightstatus.utils.FlightStatusSearchConfig;

import java.util.Date;

import javax.net.ssl.SSLPeerUnverifiedException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FlightStatusSearchByNumberPresenter {

    private final ConnectivityUtils connectivityUtils;
    /**
     * Holds each search's subscription; clear() in onDestroyView unsubscribes them, and the
     * composite can still take new searches afterwards.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private FlightInfoManager flightInfoManager;

    private FlightStatusSearchConfig flightStatusSearchConfig;

    private FlightStatusSearchByNumberView view;

    private MttAnalyticsClient analyticsClient;

    private String[] supportedLanguages;

    public FlightStatusSearchByNumberPresenter(FlightStatusSearchByNumberView view, FlightInfoServiceWrapper flightInfoServiceWrapper, MttAnalyticsClient analyticsClient, String[] supportedLanguages, FlightStatusSearchConfig flightStatusSearchConfig, ConnectivityUtils connectivityUtils) {
        this.flightInfoManager = new FlightInfoManager(flightInfoServiceWrapper);
        this.view = view;
        this.analyticsClient = analyticsClient;
        // Cloned so later changes to the caller's array do not reach this presenter; a null array
        // throws here.
        this.supportedLanguages = supportedLanguages.clone();
        this.flightStatusSearchConfig = flightStatusSearchConfig;
        this.connectivityUtils = connectivityUtils;
    }

    public void setSearchButtonEnable(Boolean enable){
        view.setSearchButtonEnable(enable);
    }

    public void onFlightInfoSearchByNumber(String airlineCode, final String flightNumber, Date date){
        // Used only as the analytics key, e.g. airline "AB" and number "123" give "AB123"; the
        // service call gets the two parts separately.
        final String query = airlineCode + flightNumber;
        view.showLoading();
        // Arguments follow the manager's order: number, date as epoch milliseconds, then airline
        // code. Subscribing on io keeps the network call off the main thread, and observing on the
        // main thread lets both callbacks touch the view.
        subscriptions.add(flightInfoManager.getFlightInfoFlightNumber(flightNumber,date.getTime(),airlineCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flights -> {
                    showFlightInfo(flights);
                    // A reply with an empty flight list is logged as "failure", yet it is still
                    // handed to the view to display.
                    trackFlightSearch(query,  flights.getFlights().size() > 0 ? "success" : "failure");
                }, error -> {
                   // Hides the loading state and chooses the message; the failure is then logged
                   // twice, once as a search outcome and once as a server error.
                   showError(error);
                    trackFlightSearch(query, "failure");
                    AnalyticsUtil.trackServerError(error, analyticsClient, "searchByNumber");
                }));
    }

    /**
     * Cancels the searches under way, so that no answer reaches the view once it is destroyed.
     */
    public void onDestroyView() {
        subscriptions.clear();
    }

    private void trackFlightSearch(final String query, String status) {
        analyticsClient.send(MttEvent.create()
                .event("searchFlight")
                .property("Product", "FlightStatus")
                .property("flightNumber", query)
                .property("status", status).build());
    }

    /**
     * Places the separator by orientation: for code "XX", true gives " - XX" and false gives "XX -
     * ".
     */
    public String getAirlineCodeByOrientation(boolean orientation, String airlineCode) {
        String airlineCorpNbp;

        if (orientation) {
            airlineCorpNbp = " - " + airlineCode;
        } else {
            airlineCorpNbp = airlineCode + " - ";
        }
        return airlineCorpNbp;
    }
    public void setDate(Date date){
        // The language list goes to DateDialogUtils before the view is updated; validity is then
        // rechecked, so the button follows the new date.
        DateDialogUtils.supportedLanguages(supportedLanguages);
        view.setDate(date);
        validateView();
    }

    public void validateView(){
        // The view alone judges validity; the presenter only forwards the answer to the button.
        setSearchButtonEnable(view.isValidView());
    }

    public void showFlightInfo(Flights flights){
        view.hideLoading();
        view.showFlightInfo(flights);
    }

    public void showError(Throwable error){
        view.hideLoading();
        // Checks run in order: a certificate pinning failure wins even when offline, then lost
        // connectivity, and only then the generic message.
        if(error instanceof SSLPeerUnverifiedException){
            view.showCertificatePinErrorDialog();
        } else if(!connectivityUtils.isConnectedOrConnecting()){
            view.showInternetConnectionErrorMessage();
        } else {
            view.showError(R.string.flightStatus_route_dialog_genericError);
        }
    }

    public String[] getSupportedLanguages() {
        return supportedLanguages;
    }

    public boolean isUseAlphaNumericEntry() {
        return flightStatusSearchConfig.useAlphaNumericEntry;
    }

    public String getFlightNumberRegex() {
        return flightStatusSearchConfig.flightNumberRegex;
    }
}
