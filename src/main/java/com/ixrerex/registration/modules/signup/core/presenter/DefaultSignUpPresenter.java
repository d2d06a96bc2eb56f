/*
 * Drives the sign-up screen. On start it wires three streams from the view. The first validates
 * first name, last name and password, shows field errors and toggles the register button. The
 * second turns register actions into a network sign-up call. The third handles up navigation. All
 * three share one CompositeSubscription that onStopped clears, so they live from onStarted to
 * onStopped. A registration result either marks the user as registered and moves to the
 * verification screen through the wireframe, or shows a generic error. The email from
 * setIntentDataUserEmail is merged into each request, so it must be set before the user registers.
 */
package com.ixrerex.registration.modules.signup.core.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.ixrerex.identity.registration.model.Account;
import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.identity.registration.model.SignUpResponse;
import com.ixrerex.profile.manager.client.model.EmailAddresses;
import com.ixrerex.profile.manager.client.model.UserProfile;
import com.ixrerex.registration.R;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.internal.utils.ValidationResult;
import com.ixrerex.registration.modules.signup.core.interactor.SignUpInteractor;
import com.ixrerex.registration.modules.signup.core.model.SignUpFormModel;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;
import com.ixrerex.registration.modules.signup.wireframe.SignUpWireframe;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultSignUpPresenter implements SignUpPresenter {

    /**
     * Passed to the wireframe when opening the verification screen and checked again in
     * onActivityResult, so only that screen's result finishes this one.
     */
    private static final int AUTH_STATE_REQUEST_CODE = 844;
    /**
     * Timer name started in onStarted and ended in onStopped.
     */
    private static final String SCREEN_DURATION_EVENT_TIMER = "SignupActivityDuration";
    private final SignUpWireframe signUpWireframe;
    private final UserRegistrationStateStorage userRegistrationStateStorage;
    private final SignUpInteractor interactor;
    private final RxSchedulers schedulers;
    /**
     * Holds every subscription made in onStarted; it is reused after clear() when the screen
     * starts again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final SignUpView view;
    private final Resources resources;
    /**
     * Null until setIntentDataUserEmail runs; convertSignUpFormToRequest reads it for each
     * request.
     */
    private String userEmail;

    public DefaultSignUpPresenter(SignUpView view,
                                  SignUpInteractor interactor,
                                  SignUpWireframe signUpWireframe,
                                  RxSchedulers schedulers,
                                  Resources resources,
                                  UserRegistrationStateStorage userRegistrationStateStorage) {
        this.view = view;
        this.interactor = interactor;
        this.signUpWireframe = signUpWireframe;
        this.schedulers = schedulers;
        this.resources = resources;
        this.userRegistrationStateStorage = userRegistrationStateStorage;
    }

    @Override
    public void setIntentDataUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results with any other request code are ignored.
        if (requestCode == AUTH_STATE_REQUEST_CODE) {
            signUpWireframe.finishWithResult(resultCode);
        }
    }

    @Override
    public void onPaused() {
        // NOOP
    }

    @Override
    public void onResumed() {
        // NOOP
    }

    @Override
    public void onBackPressed() {
        // Same call as an up click, so back and up both finish with RESULT_CANCELED.
        signUpWireframe.onUpClicked(Activity.RESULT_CANCELED, true);
    }

    @Override
    public void onDestroyed() {
        // NOOP
    }

    @Override
    public void onStarted() {
        // The timer started here is ended in onStopped.
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("ScreenOpenSignUp"));
        RegistrationAnalytics.startTimer(SCREEN_DURATION_EVENT_TIMER);

        final Subscription signUpFormSubscription = subscribeToSignUpForm();
        subscriptions.add(signUpFormSubscription);

        final Subscription loginButtonSubscription = subscribeToRegisterButton();
        subscriptions.add(loginButtonSubscription);

        final Subscription upClicksSubscription = subscribeUpClicks();
        subscriptions.add(upClicksSubscription);
    }

    /**
     * Subscribes to the event that triggers the registration request.
     *
     * @return the subscription to the register flow
     */
    protected Subscription subscribeToRegisterButton() {
        // Register clicks and the password field's editor actions share one path, so either one
        // starts a registration. Showing the loading state and reading the form touch the view, so
        // they run on the UI scheduler. The request conversion and the sign-up call then move to
        // the network scheduler. switchMap drops the response of an earlier call still in flight
        // when a new action arrives, so only the latest request is handled. Back on the UI
        // scheduler, loading stops before the response is handled, for success and error alike.
        return view.getRegisterButtonObservable()
                .mergeWith(view.getPasswordEditTextActionsObservable())
                .observeOn(schedulers.androidUI())
                .doOnNext(ignored -> view.startLoadingStatus())
                .map(ignored -> interactor.getSignupformModel())
                .observeOn(schedulers.network())
                .map(this::convertSignUpFormToRequest)
                .switchMap(interactor::registerNewUser)
                .observeOn(schedulers.androidUI())
                .doOnNext(ignored -> view.stopLoadingStatus())
                .subscribe(this::handleRegistrationResponse);
    }

    /**
     * Maps a SignUpForm into a SignUpRequest
     *
     * @param form the form to be converted
     * @return the according SignUpRequest
     */
    protected SignUpRequest convertSignUpFormToRequest(final SignUpFormModel form) {
        // The account email always comes from userEmail, and the form's username is used only when
        // non-empty. For example, the null username built by the interactor makes both the account
        // username and the email equal userEmail.
        Account account = new Account();
        account.setPassword(form.password);
        account.setUsername(form.username);
        account.setEmail(userEmail);
        if (form.username == null || form.username.isEmpty()) {
            account.setUsername(userEmail);
        }
        SignUpRequest request = new SignUpRequest();
        request.setAccount(account);
        // The form's profile is changed in place when an email is attached, not copied.
        UserProfile userProfile = form.profile;
        // With an empty or null userEmail the owner's email addresses are left untouched, while
        // the account still receives that value as its email.
        if (!TextUtils.isEmpty(userEmail)) {
            userProfile.getOwner().setEmailAddresses(new EmailAddresses(userEmail));
        }
        request.setProfile(userProfile);
        return request;
    }

    /**
     * Handles a registration response, and either directs the user
     * to the next step or shows the according error.
     *
     * @param response the response from RxResponse
     */
    protected void handleRegistrationResponse(final RxResponse<SignUpResponse> response) {
        // A response that is neither success nor error is ignored; loading was already stopped
        // upstream.
        if (response.isSuccess()) {
            // The registered flag is stored before navigating to the verification screen.
            userRegistrationStateStorage.setRegisteredUser(true);
            RegistrationAnalytics.send("SignUpSuccess");
            SignUpResponse responseData = response.getData();
            // The request code links the verification screen's result back to onActivityResult,
            // and the last argument passes on the flag read from the launching intent.
            signUpWireframe.goToVerificationSentScreen(
                    responseData.getUser().getUsername(),
                    responseData.getUser().getEmail(),
                    responseData.getVerification(),
                    AUTH_STATE_REQUEST_CODE,
                    interactor.isWaitingForResult());
        } else if (response.isError()) {
            RegistrationAnalytics.send("SignUpFailure");
            view.showErrorMessage(resources.getString(R.string.idn_signUp_error_title), resources.getString(R.string.idn_signUp_error_generic));
        }
    }

    /**
     * Creates and subscribes to the combined first name, last name and password fields, enabling
     * the register button if all are valid.
     *
     * @return the subscription for the validation subscription
     */
    protected Subscription subscribeToSignUpForm() {
        // This local composite shadows the field. It collects the three per-field error
        // subscriptions plus the button subscription, and onStarted adds it to the field as a
        // single subscription.
        CompositeSubscription subscriptions = new CompositeSubscription();
        // combineLatest emits only after each of the three fields has emitted once, so the button
        // state is not set until then; after that, every change re-evaluates all three results.
        Observable<Boolean> signUpFormValidScreens = Observable.combineLatest(
                observeFirstNameField(subscriptions),
                observeLastNameField(subscriptions),
                observePasswordField(subscriptions),
                (nameValidation, lastNameValidation, passwordValidation) -> {
                    return nameValidation.isValid() && lastNameValidation.isValid() && passwordValidation.isValid();
                });

        subscriptions.add(signUpFormValidScreens.subscribe(view::setRegisterButtonEnabled));
        return subscriptions;
    }

    private Observable<ValidationResult<String>> observeFirstNameField(final CompositeSubscription mainSubscription) {
        // The validation observable is both subscribed here and returned for combineLatest, so
        // validateName runs once per subscriber on each text change.
        final Observable<ValidationResult<String>> validationResultObservable = view.getFirstNameChangeObservable().map((sequence) -> interactor.validateName(sequence.toString()));
        // distinctUntilChanged, relying on ValidationResult's equality, limits error updates to
        // actual changes. EMPTY clears the error just like VALID, so an empty field shows no
        // message. Field id 1 is the first name.
        mainSubscription.add(validationResultObservable
                .distinctUntilChanged()
                .subscribe(firstNameValidation -> {
                    switch (firstNameValidation.getResult()) {
                        case EMPTY:
                        case VALID:
                            view.clearFieldError(1);
                            break;
                        case INVALID:
                            view.showFieldError(1, resources.getString(R.string.idn_signUp_validation_error_firstName_notValid));
                            break;
                    }
                }));
        return validationResultObservable;
    }

    private Observable<ValidationResult<String>> observeLastNameField(final CompositeSubscription mainSubscription) {
        // Mirrors the first-name handling, using field id 2 and the last-name message.
        final Observable<ValidationResult<String>> validationResultObservable = view.getLastNameChangeObservable().map((sequence) -> interactor.validateName(sequence.toString()));
        mainSubscription.add(validationResultObservable
                .distinctUntilChanged()
                .subscribe(lastNameValidation -> {
                    switch (lastNameValidation.getResult()) {
                        case EMPTY:
                        case VALID:
                            view.clearFieldError(2);
                            break;
                        case INVALID:
                            view.showFieldError(2, resources.getString(R.string.idn_signUp_validation_error_lastName_notValid));
                            break;
                    }
                }));
        return validationResultObservable;
    }

    private Subscription subscribeUpClicks() {
        // Up clicks finish with RESULT_CANCELED, the same as the back button.
        return view.observeUpClicks()
                .subscribe(click -> {
                    signUpWireframe.onUpClicked(Activity.RESULT_CANCELED, true);
                });
    }

    private Observable<ValidationResult<String>> observePasswordField(final CompositeSubscription mainSubscription) {
        // The password is validated as the raw CharSequence. Field id 3 carries its error, which
        // is cleared for both EMPTY and VALID.
        final Observable<ValidationResult<String>> validationResultObservable = view.getPasswordChangeObservable().map(interactor::validatePassword);

        mainSubscription.add(validationResultObservable.distinctUntilChanged().subscribe(passwordValidation -> {
            switch (passwordValidation.getResult()) {
                case EMPTY:
                case VALID:
                    view.clearFieldError(3);
                    break;
                case INVALID:
                    view.showFieldError(3, resources.getString(R.string.idn_signUp_validation_error_password_notValid));
                    break;
            }
        }));
        return validationResultObservable;
    }

    @Override
    public void onStopped() {
        // clear() unsubscribes every stream but keeps the composite usable, so a later onStarted
        // can add new subscriptions.
        subscriptions.clear();
        // A pending registration is dropped by clear(), so its loading state is reset here.
        view.stopLoadingStatus();
        // Closes the timer started in onStarted and reports it under a separate event name.
        RegistrationAnalytics.endTimer(SCREEN_DURATION_EVENT_TIMER, "SignUpOverviewDuration");
    }

    @Override
    public void onCreated() {
        // NOOP
    }

}
