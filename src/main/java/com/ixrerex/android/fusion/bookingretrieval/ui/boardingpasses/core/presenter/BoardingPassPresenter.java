/*
 * Drives the boarding pass screen. create connects the view's toolbar navigation clicks to the
 * wireframe's back navigation and hands the fixed list of passes to the view. destroy drops that
 * click subscription. The two calls are meant to pair, with every subscription collected in the
 * one composite.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.presenter;

import com.ixrerex.android.fusion.bookingretrieval.model.boardingpass.UserBoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.view.BoardingPassView;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.wireframe.BoardingPassWireframe;

import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BoardingPassPresenter {

    private final BoardingPassView view;
    private final BoardingPassWireframe wireframe;
    private final List<UserBoardingPassViewModel> boardingPasses;

    /**
     * Holds the toolbar click subscription; clear in destroy unsubscribes it but leaves the
     * composite usable, so create can run again later.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    public BoardingPassPresenter(BoardingPassView view,
                                 BoardingPassWireframe wireframe,
                                 List<UserBoardingPassViewModel> boardingPasses) {
        this.view = view;
        this.wireframe = wireframe;
        this.boardingPasses = boardingPasses;
    }

    public void create() {
        subscription.addAll(observeToolbarClick());
        showBoardingPasses();
    }

    public void destroy() {
        subscription.clear();
    }

    private Subscription observeToolbarClick() {
        return view.observeToolbarClick().subscribe(aVoid -> wireframe.navigateBack());
    }

    private void showBoardingPasses() {
        view.showBoardingPasses(boardingPasses);
    }
}
