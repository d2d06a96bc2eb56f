/*
 * Describes the leg details screen as a contract. Observables emit user actions: dialog
 * dismissals, up, pull to refresh, phone clicks carrying a String, and seat, boarding pass and
 * link clicks carrying a TripTriple. The caller pushes results back through swapData,
 * showErrorMessage and setHeaderExpanded. It also takes on the widget, sticky message, lifecycle
 * and update contracts it extends.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.conciergelibrary.screens.common.view.UpdateView;
import com.ixrerex.conciergelibrary.screens.common.widget.ActivityLifeCycleCallback;
import com.ixrerex.conciergelibrary.screens.common.widget.StickyMessageHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.Widget;

import rx.Observable;

public interface LegDetailsView extends Widget, StickyMessageHolder,
    ActivityLifeCycleCallback, UpdateView {

  Observable<Void> observeSegmentNotDialogDismiss();

  Observable<Void> observeTripNotDialogDismiss();

  Observable<TripTriple> observeViewSeatsClicks();

  Observable<TripTriple> observeBoardingPassClicks();

  Observable<Void> observeUpClicks();

  Observable<String> observePhoneClicks();

  Observable<TripTriple> observeLinkViewClicks();

  Observable<Void> observePullToRefresh();

  void showErrorMessage(String msg);

  void swapData(TripResult<TripTriple> data);

  boolean setHeaderExpanded(boolean expanded);
}
