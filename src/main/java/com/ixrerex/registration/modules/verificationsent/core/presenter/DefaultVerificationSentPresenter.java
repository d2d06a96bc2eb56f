/*
 * Drives the verification-sent screen. It keeps the email from the intent, shows it in the body
 * text on each start, and listens for login button clicks while started. A click opens the login
 * screen for a result under a fixed request code, and when that result returns, onActivityResult
 * closes this screen with the same result code. A back press closes the screen with result 0 and a
 * remain-on-screen flag.
 */
package com.ixrerex.registration.modules.verificationsent.core.presenter;

import android.content.Intent;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.verificationsent.core.interactor.VerificationSentInteractor;
import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;
import com.ixrerex.registration.modules.verificationsent.wireframe.VerificationSentWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultVerificationSentPresenter implements VerificationSentPresenter {

    /**
     * Request code for the login screen; onActivityResult only reacts to results carrying this
     * value.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 842;

    private final VerificationSentWireframe wireframe;
    private final VerificationSentInteractor interactor;
    private RxSchedulers rxSchedulers;
    /**
     * Holds the login click subscription between onStarted and onStopped.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private String email;
    private Verification verification;

    private final VerificationSentView view;

    public DefaultVerificationSentPresenter(
            VerificationSentWireframe wireframe,
            VerificationSentView view,
            RxSchedulers rxSchedulers,
            VerificationSentInteractor interactor
    ) {
        this.wireframe = wireframe;
        this.interactor = interactor;
        this.view = view;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void onCreated() {}

    @Override
    public void setIntentData(Verification verification, String email, String token) {
        this.verification = verification;
        this.email = email;
    }

    @Override
    public void onActivityResult(int requestCode,  int resultCode, Intent data) {
        // Results for other request codes are ignored; e.g. login returning -1 under 842 finishes
        // this screen with -1.
        if (requestCode == AUTH_STATE_REQUEST_CODE) {
            wireframe.finishWithResult(resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        wireframe.navigateUp(0, true);
    }

    @Override
    public void onStarted() {
        // Subscribing on each start and clearing on each stop keeps one click listener per
        // start/stop cycle; the email shown is whatever setIntentData stored.
        subscriptions.add(subscribeLoginButton());
        view.setVerifySentBodyText(email);
    }

    @Override
    public void onResumed() {
        // Do nothing
    }

    @Override
    public void onPaused() {
        // Do nothing
    }

    @Override
    public void onStopped() {
        // clear unsubscribes but leaves the composite usable, so the next onStarted can add to it
        // again.
        subscriptions.clear();
    }

    @Override
    public void onDestroyed() {
        // Do nothing
    }

    private Subscription subscribeLoginButton() {
        return view.getObservableLoginButton()
                .subscribeOn(rxSchedulers.androidUI())
                .subscribe(event -> wireframe.navigateToLogin(email,
                        interactor.isWaitingForResult(), AUTH_STATE_REQUEST_CODE));
    }

}
