/*
 * Presenter for the reset-sent screen that links the view's click streams to wireframe navigation
 * and pushes formatted body text into the view. setData must run before onStarted, which
 * subscribes to the login, resend and up clicks and sets the body text once. onStopped drops those
 * subscriptions, so each start and stop pair rebuilds them.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.core.presenter;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.forgotpasswordsent.core.interactor.ForgotPasswordSentInteractor;
import com.ixrerex.registration.modules.forgotpasswordsent.core.view.ForgotPasswordSentView;
import com.ixrerex.registration.modules.forgotpasswordsent.wireframe.ForgotPasswordSentWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultForgotPasswordSentPresenter implements ForgotPasswordSentPresenter {

    private final ForgotPasswordSentInteractor interactor;
    private final ForgotPasswordSentWireframe wireframe;
    private final ForgotPasswordSentView view;

    private String email;
    private String username;
    private Verification verification;
    private RxSchedulers rxSchedulers;
    /**
     * Holds every click subscription; clear() unsubscribes them but leaves the container usable,
     * so the next onStarted can add fresh ones.
     */
    private CompositeSubscription subscriptions;

    public DefaultForgotPasswordSentPresenter(ForgotPasswordSentInteractor interactor,
            ForgotPasswordSentWireframe wireframe, ForgotPasswordSentView view, RxSchedulers rxSchedulers) {
        this.subscriptions = new CompositeSubscription();
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.view = view;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    public void setData(Verification verification, String email, String username) {
        this.verification = verification;
        this.email = email;
        this.username = username;
    }

    @Override
    public void onStarted() {
        subscriptions.add(subscribeLoginButton());
        subscriptions.add(subscribeResendButton());
        subscriptions.add(observeUpButtonClicks());

        // Runs once per start with whatever setData stored. If setData is called later, the body
        // text stays stale until the next start, while the click handlers read the fields only
        // when a click fires.
        formatVerificationData();
    }

    @Override
    public void onStopped() {
        subscriptions.clear();
    }

    private Subscription subscribeLoginButton() {
        // RxView click streams must be subscribed on the main thread, hence subscribeOn with the
        // UI scheduler; username is read when the click arrives, not when subscribing.
        return view.getLoginButtonObservable().subscribeOn(rxSchedulers.androidUI())
                .subscribe(v -> wireframe.navigateToLogin(username));
    }

    private Subscription subscribeResendButton() {
        return view.getResendButtonObservable().subscribeOn(rxSchedulers.androidUI())
                .subscribe(v -> wireframe.navigateToForgotPassword(email));
    }

    private void formatVerificationData() {
        view.setVerifySentBodyText(interactor.formatBody(verification, email, username));
    }

    private Subscription observeUpButtonClicks() {
        return view.getUpButtonObservable().subscribe(
                v -> wireframe.navigateUp()
        );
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
}
