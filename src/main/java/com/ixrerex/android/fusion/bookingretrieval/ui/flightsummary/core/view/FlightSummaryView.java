/*
 * View contract for the flight summary screen. It has methods to show loading, a certificate
 * error, an empty state and a list of ItemViewContainer rows, plus Observables that emit user
 * clicks. observeSelectFlight emits an Integer per selection.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view;

import android.view.View;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.PendingPaymentView;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter.ItemViewContainer;

import java.util.List;

import rx.Observable;

public interface FlightSummaryView extends PendingPaymentView {

  View getView();

  void showLoading();

  void hideLoading();

  void showCertificatePinErrorDialog();

  void setFlightsList(List<ItemViewContainer> items);

  void handleCancelledBookingResult();

  void showEmptyState();

  Observable<Void> observeCancelledBookingDialogClick();

  Observable<Void> observeToolbarClick();

  Observable<Void> observeTryAgainClick();

  Observable<Integer> observeSelectFlight();
}
