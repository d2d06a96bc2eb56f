package com.ixrerex.registration.dagger;

import com.ixrerex.registration.modules.alreadymember.RegAlreadyMemberActivity;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;
import com.ixrerex.registration.modules.forgotpasswordsent.RegForgotPasswordSentActivity;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity;
import com.ixrerex.registration.modules.landingpage.RegLandingPageActivity;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.oauth.RegOAuthLoginActivity;
import com.ixrerex.registration.modules.registrationwebview.RegRegistrationWebViewActivity;
import com.ixrerex.registration.modules.signup.RegSignUpActivity;
import com.ixrerex.registration.modules.terms.RegTermsActivity;
import com.ixrerex.registration.modules.validation.RegValidationActivity;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;

/**
 * Contract for supplying each registration screen with its dependencies, with one inject overload
 * per activity type. Adding a screen means adding an overload here and in every implementation.
 * Implementations decide how the shared component is created and whether it is reused.
 */
public interface RegistrationInjector {

    /**
     * Returns the parent component that the per-screen components are built from.
     * DefaultRegistrationInjector returns the same instance on every call, even across different
     * injector instances.
     */
    RegistrationComponent getRegistrationComponent();

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegValidationActivity.class} with all dependencies required.
     *
     * @param regValidationActivity activity validation class
     */
    void inject(RegValidationActivity regValidationActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegVerificationActivity.class} with all dependencies required.
     *
     * @param regVerificationActivity activity verification class
     */
    void inject(RegVerificationActivity regVerificationActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegLoginActivity.class} with all dependencies required.
     *
     * @param regLoginActivity activity login class
     */
    void inject(RegLoginActivity regLoginActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegVerificationSentActivity.class} with all dependencies required.
     *
     * @param regVerificationSentActivity activity verification sent class
     */
    void inject(RegVerificationSentActivity regVerificationSentActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegTermsActivity.class} with all dependencies required.
     *
     * @param regTermsActivity activity terms class
     */
    void inject(RegTermsActivity regTermsActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegAlreadyMemberActivity.class} with all dependencies required.
     *
     * @param regAlreadyMemberActivity activity already member class
     */
    void inject(RegAlreadyMemberActivity regAlreadyMemberActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegForgotPasswordActivity.class} with all dependencies required.
     *
     * @param regForgotPasswordActivity activity forgot password class
     */
    void inject(RegForgotPasswordActivity regForgotPasswordActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegForgotPasswordSentActivity.class} with all dependencies required.
     *
     * @param regForgotPasswordSentActivity activity forgot password sent class
     */
    void inject(RegForgotPasswordSentActivity regForgotPasswordSentActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegSignUpActivity.class} with all dependencies required.
     *
     * @param regSignUpActivity activity signup class
     */
    void inject(RegSignUpActivity regSignUpActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegLandingPageActivity.class} with all dependencies required.
     *
     * @param regLandingPageActivity activity landing page class
     */
    void inject(RegLandingPageActivity regLandingPageActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegRegistrationWebViewActivity.class} with all dependencies required.
     *
     * @param regRegistrationWebViewActivity activity registration web view class
     */
    void inject(RegRegistrationWebViewActivity regRegistrationWebViewActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegForgotPasswordWebViewActivity.class} with all dependencies required.
     *
     * @param regForgotPasswordWebViewActivity activity forgot password web view class
     */
    void inject(RegForgotPasswordWebViewActivity regForgotPasswordWebViewActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegOAuthLoginActivity.class} with all dependencies required.
     *
     * @param regOAuthLoginActivity activity OAuth login class
     */
    void inject(RegOAuthLoginActivity regOAuthLoginActivity);

    /**
     * At the time when inject() is invoked, the injector injects objects from the type {@param RegVerificationWebViewActivity.class} with all dependencies required.
     *
     * @param regVerificationWebViewActivity activity verification web view class
     */
    void inject(RegVerificationWebViewActivity regVerificationWebViewActivity);
}
