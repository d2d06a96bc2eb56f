/*
 * Connects the landing view's login and registration click streams to wireframe navigation,
 * passing the interactor's waiting-for-result flag and a fixed request code. Click subscriptions
 * live only between onStarted and onStopped, and one composite holds them so that stopping drops
 * them together. When a screen started with that request code returns, the presenter finishes the
 * landing screen with the same result code. It does so only if the caller is waiting for a result
 * and the returned data does not ask to stay on screen.
 */
package com.ixrerex.registration.modules.landingpage.core.presenter;

import android.content.Intent;

import com.ixrerex.registration.modules.landingpage.core.interactor.LandingPageInteractor;
import com.ixrerex.registration.modules.landingpage.core.view.LandingPageView;
import com.ixrerex.registration.modules.landingpage.wireframe.LandingPageWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultLandingPagePresenter implements LandingPagePresenter {
    /**
     * Request code used for every login and registration launch; onActivityResult matches
     * returning results against it.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 860;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    private LandingPageInteractor landingPageInteractor;
    private LandingPageView landingPageView;
    private LandingPageWireframe landingPageWireframe;

    public DefaultLandingPagePresenter(LandingPageView landingPageView,
                                       LandingPageWireframe landingPageWireframe,
                                       LandingPageInteractor landingPageInteractor) {
        this.landingPageView = landingPageView;
        this.landingPageWireframe = landingPageWireframe;
        this.landingPageInteractor = landingPageInteractor;
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public void onStarted() {
        subscriptions.add(observeLoginClicks());
        subscriptions.add(observeRegistrationClicks());
    }

    @Override
    public void onStopped() {
        // clear unsubscribes but leaves the composite usable, so a later onStarted can add fresh
        // subscriptions; unsubscribe would leave it rejecting new ones.
        subscriptions.clear();
    }


    private Subscription observeLoginClicks() {
        // Each click carries the Type the view mapped for that button, and the wireframe uses it
        // to pick its analytics event.
        return landingPageView.getLoginButtonObservable()
            .subscribe(type ->
                landingPageWireframe.navigateToLogin(
                    landingPageInteractor.isWaitingForResult(),
                    AUTH_STATE_REQUEST_CODE,
                    type));
    }

    private Subscription observeRegistrationClicks() {
        return landingPageView.getRegisterButtonObservable()
            .subscribe(type ->
                landingPageWireframe.navigateToRegistration(
                    landingPageInteractor.isWaitingForResult(),
                    AUTH_STATE_REQUEST_CODE,
                    type));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null data, missing extras, or a false or absent paramRemainOnScreen all let the landing
        // screen close; only an explicit true keeps it open.
        if ((requestCode == AUTH_STATE_REQUEST_CODE)
                && (data == null || data.getExtras() == null || !data.getExtras().getBoolean("paramRemainOnScreen"))) {
            final boolean isWaitingForResult = landingPageInteractor.isWaitingForResult();

            // When no result is awaited, the landing screen stays open after the child screen
            // returns.
            if (isWaitingForResult) {
                landingPageWireframe.finishWithResult(resultCode);
            }
        }
    }
}
