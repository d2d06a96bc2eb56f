/*
 * Abstraction the presenter drives for the passenger list screen: it shows passengers, toggles the
 * continue button and exposes toolbar and continue taps as Observables, while getView hands its
 * root widget to the host.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view;

import android.view.View;

import com.ixrerex.android.fusion.bookingretrieval.model.PassengerCheckInUnit;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.adapter.PassengerListAdapter;

import java.util.List;

import rx.Observable;

public interface PassengerListView {

    View getView();

    void setOnPassengerClickListener(PassengerListAdapter.OnPassengerClickListener onPassengerClickListener);

    Observable<Void> observeToolbarClick();

    Observable<Void> observeContinueClick();

    void setContinueButtonEnable(boolean enable);

    void showPassengers(List<PassengerCheckInUnit> checkInUnitList);
}
