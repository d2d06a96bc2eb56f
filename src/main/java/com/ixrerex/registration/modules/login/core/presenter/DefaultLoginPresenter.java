/*
 * Drives the login screen with RxJava 1: while started, it validates the form as the user types,
 * runs login on the network scheduler and routes the result either to the view or to the wireframe
 * for navigation. onStarted puts every subscription into one CompositeSubscription, and onStopped
 * clears it. One login stream is shared through a PublishSubject by the result handler and by a
 * counter that prompts for a password reset after a configured number of failed attempts. A
 * successful login marks the user as registered and picks an exit based on the external flow and
 * on whether a result is awaited.
 */
package com.ixrerex.registration.modules.login.core.presenter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.registration.R;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.dagger.model.ExternalFlow;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.internal.utils.ValidationResult;
import com.ixrerex.registration.modules.login.core.interactor.LoginInteractor;
import com.ixrerex.registration.modules.login.core.view.LoginView;
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class DefaultLoginPresenter implements LoginPresenter {

    private static final String SCREEN_DURATION_EVENT_TIMER = "LoginActivityDuration";

    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final LoginView loginView;
    private final LoginInteractor loginInteractor;
    private final LoginWireframe loginWireframe;
    private final Resources resources;
    private final RxSchedulers rxSchedulers;
    private final ExternalFlow externalFlow;
    /**
     * Number of failed logins that triggers the forgot-password prompt; buffer rejects counts
     * below one, so this resource value must be positive.
     */
    private final int forgotpasswordAttempts;
    private final UserRegistrationStateStorage userRegistrationStateStorage;

    public DefaultLoginPresenter(LoginView loginView,
                                 LoginInteractor loginInteractor,
                                 LoginWireframe loginWireframe,
                                 Resources resources,
                                 RxSchedulers rxSchedulers,
                                 ExternalFlow externalFlow,
                                 UserRegistrationStateStorage userRegistrationStateStorage) {
        this.loginView = loginView;
        this.loginInteractor = loginInteractor;
        this.loginWireframe = loginWireframe;
        this.resources = resources;
        this.rxSchedulers = rxSchedulers;
        this.externalFlow = externalFlow;
        forgotpasswordAttempts = resources.getInteger(R.integer.idn_prompt_forgot_password_after_attempts);
        this.userRegistrationStateStorage = userRegistrationStateStorage;
    }

    @Override
    public void onCreated() {
        // Not implemented
    }

    @Override
    public void onResumed() {
        // Not implemented
    }

    @Override
    public void onPaused() {
        // Not implemented
    }

    @Override
    public void onStarted() {
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("Profile Login"));
        // Paired with endTimer in onStopped, so each measured span runs from one start to the
        // matching stop.
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);
        // All four are cleared together in onStopped, and a later onStarted adds fresh ones.
        compositeSubscription.add(subscribeEnableLoginButton());
        compositeSubscription.add(subscribeLoginResult());
        compositeSubscription.add(subscribeForgotPassword());
        compositeSubscription.add(subscribeUpClicks());
    }

    @Override
    public void setIntentData(String username) {
        // Falls back to the cached username when none is given
        loginView.setUsername(TextUtils.isEmpty(username) ? loginInteractor.getUserName() : username);
    }

    @Override
    public void onStopped() {
        // clear() is used rather than unsubscribe(), because an unsubscribed CompositeSubscription
        // would at once unsubscribe anything added on the next onStarted.
        compositeSubscription.clear();
        // A pending login is dropped by clear(), so its loading state is reset here.
        loginView.setLoading(false);
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "LoginOverviewDuration");
    }

    @Override
    public void onDestroyed() {
        // Not implemented
    }

    private Subscription subscribeEnableLoginButton() {
        // combineLatest emits only after both fields have emitted at least once, then on every
        // change to either. The username is trimmed before validation but the password is not. The
        // button is enabled only when both are VALID, so an empty field disables it without
        // showing an error.
        return Observable.combineLatest(
                // Observe when username changes and validate it
                loginView.getObservableUsername()
                        .map(textChange -> loginInteractor.validateUsername(textChange.text().toString().trim())),
                // Observe when password changes and validate it
                loginView.getObservablePassword()
                        .map(textChange -> loginInteractor.validatePassword(textChange.text().toString())),
                (usernameResult, passwordResult) -> {
                    // Username results go to field 0 and password results to field 1.
                    updateField(usernameResult, 0);
                    updateField(passwordResult, 1);
                    return usernameResult.isValid() && passwordResult.isValid();
                })
                .subscribe(loginView::setLoginEnabled);
    }

    private void updateField(ValidationResult<String> validationResult, @LoginView.LoginField int field) {
        // Empty counts as no error, so a cleared field shows no message.
        if (validationResult.isValid() || validationResult.isEmpty()) {
            loginView.clearFieldError(field);
        } else { // Invalid
            loginView.showFieldError(field);
        }
    }

    private Subscription subscribeLoginResult() {
        // PublishSubject to make only one instance of observable of the login call
        PublishSubject<RxResponse<AuthenticationResult>> loginResultObservable = PublishSubject.create();
        // Both subscribers are attached before the button stream feeds the subject, because a
        // PublishSubject drops items sent while nobody is subscribed. This inner composite is
        // returned and added to the outer one, so onStopped clears all three.
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // One for the result of the login attempt
        compositeSubscription.add(subscribeLoginResult(loginResultObservable));
        // The other to inform about forgot password prompts
        compositeSubscription.add(subscribeForgotPasswordAttempts(loginResultObservable));
        // The sign-in model is read on the UI thread before the switch to the network scheduler.
        // doOnEach also fires on error and completion notifications, and loading is reset only
        // after the hop back to the UI scheduler.
        compositeSubscription.add(loginView.getObservableLoginButton()
                .mergeWith(loginView.getPasswordEditActionsObservable())//To capture "done" action we should subscribe to password edit text
                .map(ignore -> loginView.getSignInModel())
                .doOnEach(ignore -> loginView.clearError()) // Clean error state
                .doOnEach(ignore -> loginView.setLoading(true)) // Show loading
                .observeOn(rxSchedulers.network()) // Execute the login on the network thread
                .map(loginInteractor::login)
                .observeOn(rxSchedulers.androidUI())
                .doOnEach(ignore -> loginView.setLoading(false))
                .subscribe(loginResultObservable)
        );
        return compositeSubscription;
    }

    private Subscription subscribeForgotPasswordAttempts(Observable<RxResponse<AuthenticationResult>> loginResultObservable) {
        // Only completed responses whose login did not succeed are counted. buffer groups them by
        // the configured size, and the size check drops a shorter last batch emitted on
        // completion. With a size of 3, failures one to three prompt once and failures four to six
        // prompt again; successful logins in between do not reset the count.
        return loginResultObservable
                // Keep completed responses with failed logins
                .filter(response -> response.isSuccess() && !response.getData().succeed())
                .buffer(forgotpasswordAttempts)
                // Waits for N failed login attempts
                .filter(logins -> logins.size() >= forgotpasswordAttempts)
                .doOnEach(ignore -> loginView.clearError())
                .subscribe(ignore -> {
                    RegistrationAnalytics.send("LoginForgotPasswordPrompt");
                    loginView.getObservableForgotPasswordDialog(
                            resources.getString(R.string.idn_login_error_multipleFailedPassword_title),
                            resources.getString(R.string.idn_login_error_multipleFailedPassword_text))
                            .subscribe(ignoreClick -> loginWireframe.navigateToForgotPassword(loginView.getSignInModel().username));
                });
    }

    private Subscription subscribeLoginResult(Observable<RxResponse<AuthenticationResult>> loginResultObservable) {
        return loginResultObservable
                .subscribe(response -> {
                    // An inactive account goes to resend verification instead of showing an error
                    // message, and a response that is not a success gets the message for a null
                    // result.
                    if (response.isSuccess()) {
                        AuthenticationResult result = response.getData();
                        if (result.succeed()) { // Login success
                            finishLoginFlowFromAuthenticationResult();
                        } else if (result.hasError()) { // Login failure with an error
                            RegistrationAnalytics.send("LoginFailure");
                            //check the user is Inactive i.e. email not verified scenario
                            if (IdentityAuthErrorCode.AUTHENTICATION_INACTIVE_ACCOUNT == result.getError().getErrorCode()) {
                                loginWireframe.navigateToResendVerification(loginView.getSignInModel().username);
                            } else { //Handling other Errors
                                loginView.showError(loginInteractor.getErrorMessage(result));
                            }
                        } else { // Login failure
                            loginView.showError(loginInteractor.getErrorMessage(result));
                        }
                    } else { // Unexpected error
                        loginView.showError(loginInteractor.getErrorMessage(null));
                    }
                });
    }

    private Subscription subscribeForgotPassword() {
        return loginView.getObservableForgotPasswordButton()
                .subscribe(ignore -> loginWireframe.navigateToForgotPassword(loginView.getSignInModel().username));
    }

    private Subscription subscribeUpClicks() {
        return loginView.observeUpClicks()
                .subscribe(ignore -> loginWireframe.finishWithResult(Activity.RESULT_CANCELED));
    }

    /**
     * Marks the user as registered before leaving, then picks exactly one exit: close the flow
     * when it is external, return RESULT_OK when the caller awaits a result, and otherwise go
     * home. The external flag is reset afterwards, so the next login defaults to the non-external
     * path.
     */
    private void finishLoginFlowFromAuthenticationResult() {
        userRegistrationStateStorage.setRegisteredUser(true);
        if (externalFlow.isExternal()) {
            loginWireframe.closeLoginFlow();
        } else if (loginInteractor.isWaitingResult()) {
            loginWireframe.finishWithResult(Activity.RESULT_OK);
        } else {
            loginWireframe.navigateToHome();
        }
        externalFlow.setExternal(false);
    }
}
