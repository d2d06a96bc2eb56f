/*
 * Contract for a home screen view: exposes its root View, accepts the ancillary list, reports
 * three kinds of clicks as Observables, and shows errors and loading.
 */
package com.ixrerex.android.fusion.ui.home.core.view;

import android.view.View;

import java.util.List;

import rx.Observable;

public interface HomeView {

  View getView();

  void setThirdPartyAncillaries(List<ThirdPartyAncillary> thirdPartyAncillaryList);

  Observable<Void> observeInfoClick();

  Observable<Void> observeBookFlightClick();

  Observable<ThirdPartyAncillary> observeThirdPartyAncillariesClick();

  void showError();

  void showLoading(boolean isBusy);
}
