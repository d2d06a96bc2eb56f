/*
 * Presenter for a loyalty login screen. It turns the view's event streams into subscriptions kept
 * in one CompositeSubscription. The username is checked against a regex and the password against
 * min/max lengths, both taken from the first loyalty option's fields. Login runs on the network
 * scheduler, and each result is pushed into a PublishSubject read by two subscribers: one handles
 * success, error and navigation, and the other counts failed attempts to offer password recovery.
 * onStarted builds everything, and onStopped tears it down and ends the analytics timer.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.core.presenter

import android.app.Activity
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode
import com.ixrerex.registration.R
import com.ixrerex.registration.analytics.RegistrationAnalytics
import com.ixrerex.registration.common.rx.RxResponse
import com.ixrerex.registration.common.rx.RxSchedulers
import com.ixrerex.registration.dagger.model.ExternalFlow
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage
import com.ixrerex.registration.internal.utils.ValidationResult
import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter
import com.ixrerex.registration.modules.login.core.view.LoginView
import com.ixrerex.registration.modules.login.wireframe.LoginWireframe
import com.dalsalor.android.compasswidget.edittextfield.AutoClearEditText
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView
import com.dalsalor.android.loyalty.ui.loyaltylogin.interactor.LoginInteractor
import com.dalsalor.android.loyalty.ui.model.Field
import com.dalsalor.android.loyalty.ui.model.LoyaltyConfiguration
import com.dalsalor.android.loyalty.ui.model.LoyaltyOption

import java.util.regex.Pattern

import rx.Observable
import rx.Subscription
import rx.functions.Func2
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class LoyaltyLoginPresenter(
    private val view: LoyaltyLoginView,
    private val loginInteractor: LoginInteractor,
    private val loginWireframe: LoginWireframe,
    private val resources: Resources,
    private val rxSchedulers: RxSchedulers,
    private val externalFlow: ExternalFlow,
    private val stateStorage: UserRegistrationStateStorage,
    private val loyaltyConfiguration: LoyaltyConfiguration
) : LoginPresenter {

    /**
     * Holds every subscription made by this presenter, including dialog subscriptions added later.
     * clear() unsubscribes them all but keeps the composite usable, so a later onStarted can add
     * new ones.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Timer key started in onStarted and ended in onStopped under a different event name.
     */
    private val screenDurationEventTimer = "LoginActivityDuration"
    /**
     * Failure threshold for the forgot-password prompt; it stays 0 until onStarted reads it from
     * resources.
     */
    private var forgotPasswordAttempts: Int = 0

    override fun onCreated() {

    }

    override fun onStarted() {
        // Must be read before subscribeLogin runs, because subscribeForgotPasswordAttempts passes
        // this value to buffer when the chain is built.
        forgotPasswordAttempts = resources.getInteger(R.integer.idn_prompt_forgot_password_after_attempts)
        RegistrationAnalytics.send(RegistrationAnalytics.createScreenDisplayEvent("Profile Login"))
        RegistrationAnalytics.startTimer(screenDurationEventTimer)

        // Each subscription goes into the composite so onStopped can cancel it.
        compositeSubscription.add(subscribeEnableLoginButton())
        compositeSubscription.add(subscribeLogin())
        compositeSubscription.add(subscribeForgotPassword())
        compositeSubscription.add(subscribeUpClicks())
        compositeSubscription.add(subscribeRegister())

        setupInputFieldValidation()
    }

    private fun setupInputFieldValidation() {
        // Uses only the first loyalty option. A non-LoyaltyOption entry throws ClassCastException,
        // and an empty list throws IndexOutOfBoundsException.
        val field = (loyaltyConfiguration.loyaltyOptions[0] as LoyaltyOption).fields

        // Re-validates on every focus change and passes hasFocus so the view decides whether to
        // show the error.
        val usernameFocusListener: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val validUser = isUsernameValid(field.getRegex())
            view.handleValidation(
                view.findViewById(com.norrito.android.R.id.idn_login_UserNameTextInputLayout),
                validUser, hasFocus, com.norrito.android.R.string.loyalty_login_usernameValidation_error
            )
        }

        val passwordFocusListener = View.OnFocusChangeListener { v, hasFocus ->
            val validPassword =
                isPasswordValid(loginInteractor.getMinPasswordLength(field), loginInteractor.getMaxPasswordLength(field))
            view.handleValidation(
                view.findViewById(com.norrito.android.R.id.idn_login_PasswordTextInputLayout),
                validPassword, hasFocus, com.norrito.android.R.string.loyalty_login_passwordValidation_error
            )
        }

        view.setupViewValidation(usernameFocusListener, passwordFocusListener)
    }

    /**
     * matches() requires the whole text to match. For example, with regex "[a-z]+", "abc" passes
     * and "abc1" fails. The pattern is compiled again on every call.
     */
    private fun isUsernameValid(regex: String): Boolean {
        return Pattern.compile(regex)
            .matcher((view.findViewById<AutoClearEditText>(com.norrito.android.R.id.loyaltyUsername)).text)
            .matches()
    }

    /**
     * Reads only the first regex of the first validation condition of the first field.
     */
    private fun List<Field>.getRegex(): String {
        return this[0].conditions[0].validation.regexValidations[0].regex
    }

    private fun isPasswordValid(minLength: Int, maxLength: Int): Boolean {
        // Both bounds are inclusive. With min 6 and max 12, lengths 6 and 12 pass and 5 fails.
        return view.findViewById<EditText>(com.norrito.android.R.id.loyaltyPassword).text.run { minLength <= this.length && this.length <= maxLength }
    }

    override fun setIntentData(username: String?) {
        // A null or empty username falls back to the name stored by the interactor.
        view.setUsername(if (TextUtils.isEmpty(username)) loginInteractor.getUserName() else username)
    }

    private fun subscribeEnableLoginButton(): Subscription {
        // combineLatest emits only after both fields have emitted at least once. After that, any
        // change re-validates both fields and refreshes both error states.
        return Observable.combineLatest<ValidationResult<String>, ValidationResult<String>, Boolean>(
            view.observableUsername.map {
                loginInteractor.validateUsername(
                    it.text().toString().trim { it <= ' ' },
                    (loyaltyConfiguration.loyaltyOptions[0] as LoyaltyOption).fields
                )
            },
            view.observablePassword.map {
                loginInteractor.validatePassword(
                    it.text().toString(),
                    (loyaltyConfiguration.loyaltyOptions[0] as LoyaltyOption).fields
                )
            }, Func2<ValidationResult<*>, ValidationResult<*>, Boolean> { usernameResult, passwordResult ->
                // 0 = username field, 1 = password field
                updateField(usernameResult, 0)
                updateField(passwordResult, 1)
                usernameResult.isValid && passwordResult.isValid
            }).subscribe { enable -> view.setLoginEnabled(enable) }
    }

    /**
     * An error shows only for a non-empty invalid value, so an empty field is cleared rather than
     * flagged.
     */
    private fun updateField(result: ValidationResult<*>, @LoginView.LoginField field: Int) {
        if (!result.isValid &&
            !result.isEmpty
        ) {
            view.showFieldError(field)
        } else {
            view.clearFieldError(field)
        }
    }

    private fun subscribeLogin(): Subscription {
        // One subject feeds two subscribers. Both are attached before the click chain starts
        // publishing into it, so no result is missed.
        val authObs = PublishSubject.create<RxResponse<AuthenticationResult>>()
        val loginResultSubscription = subscribeLoginResult(authObs)
        compositeSubscription.add(loginResultSubscription)

        val forgotPasswordAttemptsSubscription = subscribeForgotPasswordAttempts(authObs)
        compositeSubscription.add(forgotPasswordAttemptsSubscription)

        // Both button clicks and the password field's editor action trigger a login. The filter
        // re-validates and shows errors, dropping invalid submissions.
        return view.observableLoginButton
            .mergeWith(view.passwordEditActionsObservable)
            .filter { allFieldsAreValid() }
            .map { _ -> view.signInModel }
            .doOnEach { _ -> view.clearError() }
            .doOnEach { n -> view.setLoading(true) }
            .observeOn(rxSchedulers.network()).map { signInModel -> loginInteractor.login(signInModel) }
            .observeOn(rxSchedulers.androidUI())
            .doOnEach { n -> view.setLoading(false) }
            .doOnError { e -> view.showError(loginInteractor.getErrorMessage(null)) }
            .retry()
            .subscribe(authObs)
    }

    /**
     * A successful response can still carry a failed authentication, so both handlers run and each
     * checks its own condition.
     */
    private fun subscribeLoginResult(authObs: Observable<RxResponse<AuthenticationResult>>): Subscription {
        return authObs.subscribe { resultRxResponse ->
            if (resultRxResponse.isSuccess) {
                val authenticationResult = resultRxResponse.data
                handleSuccessAuthentication(authenticationResult)
                handleErrorAuthenticationMessage(authenticationResult)
            } else {
                // A failed response gets the generic message, since no AuthenticationResult is
                // passed.
                view.showError(loginInteractor.getErrorMessage(null))
            }
        }
    }

    private fun handleErrorAuthenticationMessage(authenticationResult: AuthenticationResult?) {
        if (authenticationResult != null && authenticationResult.hasError()) {
            RegistrationAnalytics.send("LoginFailure")
            // An inactive account goes to the resend-verification screen with the entered
            // username. Any other error shows the interactor's message for that result.
            if (IdentityAuthErrorCode.AUTHENTICATION_INACTIVE_ACCOUNT == authenticationResult.error.errorCode) {
                loginWireframe.navigateToResendVerification(view.signInModel.username)
            } else {
                view.showError(loginInteractor.getErrorMessage(authenticationResult))
            }
        }
    }

    private fun handleSuccessAuthentication(authenticationResult: AuthenticationResult?) {
        if (authenticationResult != null && authenticationResult.succeed()) {
            RegistrationAnalytics.send("LoginSuccess")
            finishLoginFlowFromAuthenticationResult()
        }
    }

    /**
     * Unlike the focus listeners, this passes the validity itself in the focus position, so the
     * shown state follows the result.
     */
    private fun allFieldsAreValid(): Boolean {
        val field = (loyaltyConfiguration.loyaltyOptions[0] as LoyaltyOption).fields

        val validUser = isUsernameValid(field.getRegex())
        val validPassword =
            isPasswordValid(loginInteractor.getMinPasswordLength(field), loginInteractor.getMaxPasswordLength(field))

        view.handleValidation(
            view.findViewById(com.norrito.android.R.id.idn_login_UserNameTextInputLayout),
            validUser, validUser, com.norrito.android.R.string.loyalty_login_usernameValidation_error
        )
        view.handleValidation(
            view.findViewById(com.norrito.android.R.id.idn_login_PasswordTextInputLayout),
            validPassword, validPassword, com.norrito.android.R.string.loyalty_login_passwordValidation_error
        )

        return validUser && validPassword
    }

    /**
     * Counts only responses that arrived successfully but whose authentication did not succeed.
     * buffer groups every N of them: with N = 3, the prompt appears at the third and the sixth
     * failure. The size filter drops a shorter final batch that buffer emits when the source
     * completes.
     */
    private fun subscribeForgotPasswordAttempts(authObs: Observable<RxResponse<AuthenticationResult>>): Subscription {
        return authObs
            .filter { authenticationResultRxResponse ->
                authenticationResultRxResponse.isSuccess &&
                        !(authenticationResultRxResponse.data?.succeed())!!
            }
            .buffer(forgotPasswordAttempts)
            .filter { rxResponseList -> rxResponseList.size >= forgotPasswordAttempts }
            .doOnEach { n -> view.clearError() }
            .subscribe {
                RegistrationAnalytics.send("LoginForgotPasswordPrompt")
                // The dialog subscription joins the composite, so stopping the screen also cancels
                // a pending dialog. Confirming it opens forgot-password with the current username.
                compositeSubscription.add(view.getObservableForgotPasswordDialog(
                    resources.getString(com.norrito.android.R.string.idn_login_error_multipleFailedPassword_title),
                    resources.getString(com.norrito.android.R.string.idn_login_error_multipleFailedPassword_text)
                )
                    .subscribe {
                        loginWireframe.navigateToForgotPassword(view.signInModel.username)
                    })
            }
    }

    private fun subscribeForgotPassword(): Subscription {
        // Manual route to password recovery using whatever username is currently entered.
        return view.observableForgotPasswordButton
            .subscribe { _ -> loginWireframe.navigateToForgotPassword(view.signInModel.username) }
    }

    private fun subscribeRegister(): Subscription {
        return view.observableRegistration
            .subscribe { _ -> loginWireframe.navigateToRegistrationScreen() }
    }

    private fun subscribeUpClicks(): Subscription {
        // The up action cancels the flow with RESULT_CANCELED.
        return view.observeUpClicks()
            .subscribe { _ ->
                loginWireframe.finishWithResult(Activity.RESULT_CANCELED)
            }
    }

    /**
     * Marks the user as registered before navigating. An external flow closes the login flow.
     * Otherwise RESULT_OK is returned if the interactor reports a waiting caller, and null counts
     * as not waiting; in the remaining case the user goes home.
     */
    private fun finishLoginFlowFromAuthenticationResult() {
        stateStorage.setRegisteredUser(true)
        if (externalFlow.isExternal) {
            loginWireframe.closeLoginFlow()
        } else {
            val isWaitingResult = loginInteractor.isWaitingResult()
            if (null != isWaitingResult && isWaitingResult) {
                loginWireframe.finishWithResult(Activity.RESULT_OK)
            } else {
                loginWireframe.navigateToHome()
            }
        }
        // Resets the external flag after any successful login, so a later login in this flow takes
        // the non-external path.
        externalFlow.isExternal = false
    }

    override fun onResumed() {

    }

    override fun onPaused() {

    }

    override fun onStopped() {
        // Cancels all subscriptions from onStarted, plus any dialog subscriptions, before ending
        // the timer.
        compositeSubscription.clear()
        RegistrationAnalytics.endTimer(screenDurationEventTimer, "LoginOverviewDuration")
    }

    override fun onDestroyed() {

    }
}
