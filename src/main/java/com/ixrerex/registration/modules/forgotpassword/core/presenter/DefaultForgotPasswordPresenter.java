/*
 * Drives the forgot-password screen. While started it listens to the view's text, submit and
 * up-button streams, and checks the field on each change. On submit it sends a reset request and
 * routes the result to the next screen or to an error message. One composite holds the
 * subscriptions; onStarted fills it and onStopped clears it, so the streams live only between
 * start and stop.
 */
package com.ixrerex.registration.modules.forgotpassword.core.presenter;

import android.content.res.Resources;

import com.ixrerex.registration.R;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.forgotpassword.core.interactor.ForgotPasswordInteractor;
import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;
import com.ixrerex.registration.modules.forgotpassword.wireframe.ForgotPasswordWireframe;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultForgotPasswordPresenter implements ForgotPasswordPresenter {

    private final ForgotPasswordView view;
    private final ForgotPasswordInteractor interactor;
    private final ForgotPasswordWireframe wireframe;
    private final RxSchedulers rxSchedulers;
    private final Resources resources;

    /**
     * Pushed into the field on start when set. Stays null unless setUserEmail was called first.
     */
    private String email;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public DefaultForgotPasswordPresenter(ForgotPasswordView view, ForgotPasswordInteractor interactor,
                                          ForgotPasswordWireframe wireframe, RxSchedulers rxSchedulers,
                                          Resources resources) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.rxSchedulers = rxSchedulers;
        this.resources = resources;
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onStarted() {
        // The streams are subscribed before the stored email is written, so the setText below
        // passes through the text stream and the button's enabled state matches the prefilled
        // value.
        subscriptions.add(observeResetButtonClicks());
        subscriptions.add(observeEmailFieldTextEvents());
        subscriptions.add(observeUpButtonClicks());
        // This runs on every start, so text typed before a stop is replaced by the stored email
        // when the screen starts again.
        if (email != null) {
            view.setUserEmail(email);
        }
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onStopped() {
        // clear() unsubscribes everything but keeps the composite usable, so the next onStarted
        // can add fresh subscriptions; unsubscribe() would make later adds unsubscribe at once.
        subscriptions.clear();
        // A request still in flight was just unsubscribed and its stopLoadingState step will not
        // run, so the UI is unlocked here.
        view.stopLoadingState();
    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public void setUserEmail(String userEmail) {
        // The value is only stored here; the view gets it at the next onStarted.
        email = userEmail;
    }

    private Subscription observeUpButtonClicks() {
        return view.getUpButtonObservable()
                .subscribe(t -> wireframe.navigateUp());
    }

    private Subscription observeEmailFieldTextEvents() {
        return view.getUsernameFieldObservable()
                .map(interactor::validateUsername)
                .subscribe(usernameResponse -> view.setResendButtonEnabled(usernameResponse.isSuccess()));
    }

    private Subscription observeResetButtonClicks() {
        // Button clicks and keyboard Done both submit. The loading state and the read of the field
        // run before observeOn, on the UI thread. The request runs on the network scheduler, and
        // switchMap drops the reply of an earlier request when a new submit arrives. Results move
        // back to the UI scheduler before the view is touched.
        return view.getResetButtonObservable()
                .mergeWith(view.getForgetPasswordDoneClickedObservable())
                .doOnNext(t -> view.startLoadingState())
                .map(t -> view.getUserEmail())
                .observeOn(rxSchedulers.network())
                .switchMap(interactor::resetPasswordWithEmail)
                .observeOn(rxSchedulers.androidUI())
                .doOnNext(f -> view.stopLoadingState())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ForgotPasswordResetSuccess"));
                        // The field text is passed as both the username and the email.
                        wireframe.goToForgotPasswordSent(view.getUserEmail(), view.getUserEmail(), response.getData());
                    } else {

                        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ForgotPasswordResetFailure"));
                        // Both branches use the same title; only the message differs between an
                        // IRS error and any other failure.
                        if (response.isIrsError()) {
                            String irsTitle = resources.getString(R.string.idn_forgotPassword_error_title);
                            String irsMessage = resources.getString(R.string.idn_forgotPasswordSent_error_invalid_forgot_password_request);
                            view.showErrorMessage(irsTitle, irsMessage);
                        } else {
                            String genericTitle = resources.getString(R.string.idn_forgotPassword_error_title);
                            String genericMessage = resources.getString(R.string.idn_forgotPassword_error_generic);
                            view.showErrorMessage(genericTitle, genericMessage);
                        }
                    }
                });
    }
}
