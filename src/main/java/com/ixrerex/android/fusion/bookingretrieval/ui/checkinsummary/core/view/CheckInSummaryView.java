/*
 * Contract the presenter drives: it hands over the selections to render and subscribes to two
 * click streams whose Void items only mark a click.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.BaseView;
import com.evrevex.android.fusion.UserBookingSelections;

import rx.Observable;

public interface CheckInSummaryView extends BaseView {
    void showCheckInSummary(UserBookingSelections userBookingSelections);
    Observable<Void> observeToolbarClick();
    Observable<Void> observeContinueClick();
}
