/*
 * Drives the username screen: on start it subscribes to the view's text, focus, continue, done-key
 * and up-navigation streams, and on stop it drops them all, so onStarted and onStopped must
 * alternate. Typed text is checked locally to toggle the continue button and field error. Continue
 * runs the remote check on the network scheduler, then routes through the wireframe to
 * registration, already-member or resend-verification screens, or shows an error. Each screen is
 * launched with one request code, and onActivityResult finishes this screen with the returned code
 * unless told to stay.
 */
package com.ixrerex.registration.modules.validation.core.presenter;

import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.ixrerex.identity.registration.model.VerifyEmailResponse;
import com.ixrerex.registration.R;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.validation.core.interactor.ValidationInteractor;
import com.ixrerex.registration.modules.validation.core.view.ValidationView;
import com.ixrerex.registration.modules.validation.wireframe.ValidationWireframe;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultValidationPresenter implements ValidationPresenter {

    /**
     * Sent with every navigation from this screen; onActivityResult ignores results carrying any
     * other code.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 843;
    /**
     * Holds every subscription made in initView so onStopped can release them together; clear()
     * leaves it reusable for the next onStarted.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private static final String SCREEN_DURATION_EVENT_TIMER = "ValidationActivityDuration";

    private final ValidationView view;
    private final ValidationWireframe wireframe;
    private final ValidationInteractor interactor;
    private final Resources resources;
    private final RxSchedulers rxSchedulers;

    public DefaultValidationPresenter(@NonNull ValidationView view,
                                      @NonNull ValidationInteractor interactor,
                                      @NonNull ValidationWireframe wireframe,
                                      @NonNull Resources resources,
                                      @NonNull RxSchedulers rxSchedulers) {
        this.view = view;
        this.interactor = interactor;
        this.wireframe = wireframe;
        this.resources = resources;
        this.rxSchedulers = rxSchedulers;
    }

    private void initView() {
        subscriptions.add(subscribeUsernameField());
        subscriptions.add((subscribeContinueButton()));
        subscriptions.add(subscribeAlreadyMemberButton());
        subscriptions.add(subscribeUpClicks());
    }

    private Subscription subscribeUsernameField() {
        // combineLatest re-emits the latest text whenever focus changes too, so leaving the field
        // re-validates it and lets the view show an error it hid while focused; nothing is emitted
        // until both sources have emitted once.
        return Observable.combineLatest(view.getObservableUsernameChange(), view.getObservableUsernameFocus(), (s, aBoolean) -> s)
                .debounce(180, TimeUnit.MILLISECONDS)
                .map(interactor::validateUsername)
                .observeOn(rxSchedulers.androidUI())
                .subscribe((valid) -> {
                    view.enableContinueButton(valid);
                    // A null error clears the message when the text is valid.
                    view.setUsernameError(valid ? null : resources.getString(R.string.idn_validation_validation_error_email));
                }, Throwable::printStackTrace);
    }

    private Subscription subscribeUpClicks() {
        return view.observeUpClicks()
                .subscribe(v -> this.backPressed());
    }

    private Subscription subscribeContinueButton() {
        // The done key reaches this path only while continue is enabled; loading starts and the
        // name is read on the emitting thread before the network hop.
        return view.getObservableContinueClick()
                .mergeWith(view.getEmailEditActionsObservable())
                .doOnNext(v -> view.startLoadingStatus())
                .map(v -> view.getUserName())
                .observeOn(rxSchedulers.network())
                .map(interactor::checkUsername)
                .observeOn(rxSchedulers.androidUI())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Read again from the view, whose field the default view keeps disabled
                        // during loading.
                        String userName = view.getUserName();
                        // Checked in order: an invalid address stops first, then unregistered goes
                        // to registration, registered and verified to the already-member screen,
                        // registered and unverified to resending verification. This branch leaves
                        // ending the loading state to showErrorDialog, as the default view does.
                        if (!result.getData().isValid()) {
                            RegistrationAnalytics.send("ValidationFailure");
                            view.showErrorDialog(resources.getString(R.string.idn_validation_error_email_notValid_title), resources.getString(R.string.idn_validation_error_email_notValid, resources.getString(R.string.idn_tenant_name)));
                        } else if (!result.getData().isRegistered()) {
                            RegistrationAnalytics.send("ValidationSuccess");
                            view.stopLoadingStatus();
                            wireframe.goToRegistrationScreenWithUsername(userName, interactor.isWaitingForResult(), AUTH_STATE_REQUEST_CODE);
                        } else if (result.getData().isRegistered() && result.getData().isVerified()) {
                            RegistrationAnalytics.send("ValidationAlreadyRegistered");
                            view.stopLoadingStatus();
                            wireframe.goToAlreadyMemberScreen(userName, interactor.isWaitingForResult(), AUTH_STATE_REQUEST_CODE);
                        } else if (result.getData().isRegistered() && !result.getData().isVerified()){
                            RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ValidationNotVerified"));
                            view.stopLoadingStatus();
                            wireframe.goToResendVerificationScreen(userName, interactor.isWaitingForResult(), AUTH_STATE_REQUEST_CODE);
                        }
                    } else {
                        // Request failures arrive here as results because the interactor maps
                        // errors; only those flagged as registration-service errors get the
                        // server-issue text, all others the offline text.
                        if (result.isIrsError()) {
                            RegistrationAnalytics.send("ValidationFailure");
                            view.showErrorDialog(null, resources.getString(R.string.idn_common_error_serverIssue_message));
                        } else {
                            RegistrationAnalytics.send("ValidationFailure");
                            view.showErrorDialog(null, resources.getString(R.string.idn_common_error_offline_message));
                        }
                    }
                }, (error) -> {
                    RegistrationAnalytics.send("ValidationFailure");
                    view.showErrorDialog(null, resources.getString(R.string.idn_common_error_offline_message));
                });
    }

    /**
     * Switches to the UI thread before reading the username from the view.
     */
    private Subscription subscribeAlreadyMemberButton() {
        return view.getObservableAlreadyMemberClick()
                .observeOn(rxSchedulers.androidUI())
                .subscribe(v -> wireframe.goToLoginScreenWithUsername(view.getUserName(), interactor.isWaitingForResult(), AUTH_STATE_REQUEST_CODE));
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onStarted() {
        initView();
        // The duration timer started here is closed under another event name in onStopped.
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenValidation"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {
        subscriptions.clear();
        // A pending check is dropped by clear(), so its loading state is reset here.
        view.stopLoadingStatus();
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "ValidationOverviewDuration");
    }

    @Override
    public void onDestroyed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AUTH_STATE_REQUEST_CODE) {
            // A null intent or missing extras counts as false: a result delivered with data null
            // finishes this screen with that result code.
            boolean remainOnScreen = data != null && data.getExtras() != null && data.getExtras().getBoolean("paramRemainOnScreen");
            if (!remainOnScreen) {
                wireframe.finishWithResult(resultCode);
            }
        }
    }

    @Override
    public void backPressed() {
        // Also reached from toolbar up clicks through subscribeUpClicks.
        wireframe.navigateUp(0, true);
    }
}
