/*
 * Declares what the search-by-route presenter needs from its screen: set the airports and date,
 * report whether the inputs allow a search, and toggle the search button. It also shows results,
 * the airport chooser or one of three errors, with loading state from LoadingBaseView.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core;

import android.content.Context;

import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.core.model.Airport;
import com.ixrerex.android.fusion.core.ui.LoadingBaseView;

import java.util.Date;

public interface FlightStatusSearchByRouteView extends LoadingBaseView {
    void setDepartureAirport(Airport airport);
    void setArrivalAirport(Airport airport);
    boolean isValidView();
    void setSearchButtonEnable(boolean enabled);
    void setDate(Date departureDate);
    void showFlightInfo(Flights flightInfo);
    void showAirportChooser(int airportType);
    void showInternetConnectionErrorMessage();
    void showError();
    Context getContext();
    void showCertificatePinErrorDialog();
}
