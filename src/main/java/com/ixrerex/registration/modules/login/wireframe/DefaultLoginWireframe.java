/*
 * Turns login navigation requests into actions on the hosting login activity: starting other
 * activities, opening configured links in a browser, or finishing with a result. The activity and
 * the registration config are fixed at construction. Each choice between a web-based and a native
 * screen is read from that config at call time, and forgot-password and resend-verification send
 * an analytics event first.
 */
package com.ixrerex.registration.modules.login.wireframe;

import android.content.Intent;
import android.text.TextUtils;

import com.ixrerex.registration.Registration;
import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.internal.utils.BrowserUtils;
import com.ixrerex.registration.modules.forgotpassword.RegForgotPasswordActivity;
import com.ixrerex.registration.modules.forgotpasswordwebview.RegForgotPasswordWebViewActivity;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verificationwebview.RegVerificationWebViewActivity;

public class DefaultLoginWireframe implements LoginWireframe {

    private final RegLoginActivity regLoginActivity;
    private final RegistrationConfig config;

    public DefaultLoginWireframe(RegLoginActivity regLoginActivity,
            RegistrationConfig config) {
        this.regLoginActivity = regLoginActivity;
        this.config = config;
    }

    @Override
    public void closeLoginFlow() {
        // Finishes this activity along with those below it in the task that share its affinity,
        // not only the login screen.
        this.regLoginActivity.finishAffinity();
    }

    @Override
    public void navigateToHome() {
        Intent homeIntent = Registration.get().getIntentProvider().getHomeIntent(regLoginActivity);
        // NEW_TASK with CLEAR_TASK empties the task before home starts, so Back from home cannot
        // return to the login screens.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        regLoginActivity.startActivity(homeIntent);
    }

    @Override
    public void navigateToForgotPassword(String username) {
        RegistrationAnalytics.send("LoginNavigateToForgotPassword");
        RegistrationConfig.ForgotPasswordConfig forgotPasswordConfig = config.forgotPasswordConfig;

        // The web flow needs a config, the flag and a non-empty link all at once; with useWebFlow
        // true but an empty link, the native screen opens and receives the username.
        if (forgotPasswordConfig != null && forgotPasswordConfig.useWebFlow
                && !TextUtils.isEmpty(forgotPasswordConfig.forgotPasswordWebLink)) {
            RegForgotPasswordWebViewActivity.start(regLoginActivity);
        } else {
            RegForgotPasswordActivity.start(this.regLoginActivity, username);
        }
    }

    @Override
    public void navigateToResendVerification(String username) {
        RegistrationAnalytics.send("LoginNavigateToResendVerification");
        // Here the flag alone decides, and the web variant takes no username.
        if (config.verificationConfig.useWebFlow) {
            RegVerificationWebViewActivity.start(regLoginActivity);
        } else {
            RegVerificationActivity.start(this.regLoginActivity, username);
        }
    }

    @Override
    public void navigateToSupportEnquiries() {
        BrowserUtils.openLinkInBrowser(regLoginActivity, config.supportLink);
    }

    @Override
    public void navigateToPrivacyPolicy() {
        BrowserUtils.openLinkInBrowser(regLoginActivity, config.privacyPolicyLink);
    }

    @Override
    public void finishWithResult(int resultCode) {
        // The result is set before finish so that it reaches the activity that started this one
        // for a result.
        regLoginActivity.setResult(resultCode);
        regLoginActivity.finish();
    }

    @Override
    public void navigateToRegistrationScreen() {
        BrowserUtils
                .openLinkInBrowser(regLoginActivity, config.signUpConfig.identityRegistrationWebUrl);
    }
}
