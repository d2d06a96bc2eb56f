/*
 * Runs the check-in summary screen: create subscribes to the view's continue and toolbar click
 * streams, then asks the view to show the stored booking selections, and destroy ends both
 * subscriptions. A continue click passes the selections and a fixed success marker to the
 * wireframe's check-in-complete navigation. A toolbar navigation click calls navigateBack.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.presenter;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe.CheckInSummaryWireframe;
import com.evrevex.android.fusion.UserBookingSelections;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class CheckInSummaryPresenter implements BasePresenter {
    private static final String SUCCESS = "SuccessfulCheckIn";

    private CheckInSummaryView view;
    private CheckInSummaryWireframe wireframe;
    /**
     * Holds both click subscriptions so destroy can end them together; clear empties the composite
     * but leaves it usable, so a later create can add new ones.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private UserBookingSelections userBookingSelections;

    public CheckInSummaryPresenter(CheckInSummaryView view, CheckInSummaryWireframe wireframe, UserBookingSelections userBookingSelections) {
        this.view = view;
        this.wireframe = wireframe;
        this.userBookingSelections = userBookingSelections;
    }

    @Override
    public void create() {
        subscription.addAll(
                observeContinueClick(),
                observeToolbarClick());

        view.showCheckInSummary(userBookingSelections);
    }

    @Override
    public void destroy() {
        subscription.clear();
    }

    private Subscription observeContinueClick() {
        return view.observeContinueClick()
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pax -> navigateToCheckInComplete());
    }

    private Subscription observeToolbarClick() {
        return view.observeToolbarClick().subscribe(v -> wireframe.navigateBack());
    }

    private void navigateToCheckInComplete() {
        wireframe.navigateToCheckInComplete(userBookingSelections, SUCCESS);
    }
}
