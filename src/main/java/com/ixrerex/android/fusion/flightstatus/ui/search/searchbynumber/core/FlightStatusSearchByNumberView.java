/*
 * Contract the by-number presenter drives: the screen reports its context and whether its input is
 * valid, and receives the loading state, the chosen date, results and one of three error displays.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core;

import android.content.Context;

import com.ixrerex.android.flightinfo.model.Flights;
import com.ixrerex.android.fusion.core.ui.LoadingBaseView;

import java.util.Date;

public interface FlightStatusSearchByNumberView extends LoadingBaseView {

    Context getContext();

    void setSearchButtonEnable(boolean enable);

    void setDate(Date date);

    boolean isValidView();

    void showFlightInfo(Flights flights);

    void showCertificatePinErrorDialog();

    void showInternetConnectionErrorMessage();

    void showError(int message);
}
