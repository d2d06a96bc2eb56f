/*
 * Drives the hazardous-materials screen. create wires three view event streams to wireframe
 * navigation, then asks the view to render its details, and destroy drops those subscriptions.
 * Continue clicks and terms-link taps pass through a 600 ms throttle. Continue leads to the next
 * step, and the terms link opens a web page whose URL comes from the link callback. Toolbar
 * navigation clicks go straight to navigateBack.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.presenter;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazmatLinkCallback;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe.HazMatWireframe;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HazMatPresenter implements BasePresenter {

    /**
     * Window for throttleFirst: the first click passes and any further click within 600 ms of it
     * is dropped. Clicks at 0, 200 and 700 ms therefore give two navigations, at 0 and 700.
     */
    private static final long DEBOUNCE_MILLISECONDS = 600L;

    private final HazMatView view;
    /**
     * Collects the three event subscriptions so destroy can cancel them together.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();
    private final HazMatWireframe wireframe;
    private final HazmatLinkCallback hazmatLinkCallback;

    public HazMatPresenter(HazMatView view,
                           HazMatWireframe wireframe,
                           HazmatLinkCallback hazmatLinkCallback) {

        this.view = view;
        this.wireframe = wireframe;
        this.hazmatLinkCallback = hazmatLinkCallback;
    }


    @Override
    public void create() {

        // Subscriptions are set up before the details are shown, so the terms link already has a
        // listener when its text becomes clickable.
        subscription.addAll(
                observeContinueClick(),
                observeToolbarClick(),
                observeTermsAndConditionsLink()
        );

        view.showHazMatDetails();
    }

    @Override
    public void destroy() {
        // clear unsubscribes everything and empties the composite, so create can add to it again
        // afterwards.
        subscription.clear();
    }

    private Subscription observeContinueClick() {
        return view.observeContinueClick()
                .throttleFirst(DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> navigateToCheckInSummary());
    }

    private Subscription observeTermsAndConditionsLink() {
        // The URL is read from the callback on each tap rather than once at creation.
        return view.observeTermsAndConditionsLink()
                .throttleFirst(DEBOUNCE_MILLISECONDS, TimeUnit.MILLISECONDS)
                .subscribe(avoid -> navigateToTermsAndConditions(hazmatLinkCallback.getLocalisedURLForTermAndConditions()));
    }

    private Subscription observeToolbarClick() {
        // No throttle here, so every toolbar navigation click calls navigateBack.
        return view.observeToolbarClick()
                .subscribe(avoid -> navigateBack());
    }

    private void navigateToCheckInSummary() {
        wireframe.navigateToNextStep();
    }

    private void navigateBack() {
        wireframe.navigateBack();
    }

    private void navigateToTermsAndConditions(String hazmatTermsAndConditionsUrl) {
        wireframe.navigateToTermsAndConditions(hazmatTermsAndConditionsUrl);
    }
}
