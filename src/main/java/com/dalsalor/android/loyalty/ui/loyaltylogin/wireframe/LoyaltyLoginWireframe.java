/*
 * Turns the login module's LoginWireframe navigation requests into calls on a LoyaltyLoginCallback
 * given at construction. Going home becomes a login-success signal, and the forgot-password and
 * registration requests open their screens. The other navigation methods take no action here.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.wireframe;

import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginCallback;

public class LoyaltyLoginWireframe implements LoginWireframe {

    private final LoyaltyLoginCallback loyaltyLoginCallback;

    public LoyaltyLoginWireframe(LoyaltyLoginCallback loyaltyLoginCallback) {
        this.loyaltyLoginCallback = loyaltyLoginCallback;
    }

    @Override
    public void navigateToHome() {
        // Reaching home is reported to the host as the end of a successful login.
        loyaltyLoginCallback.onSuccessLogin();
    }

    @Override
    public void closeLoginFlow() {
    }

    @Override
    public void navigateToForgotPassword(String emailVerificationToken) {
        // The emailVerificationToken is not passed on, because the callback method takes no
        // parameters.
        loyaltyLoginCallback.onNavigateToForgotPasswordScreen();
    }

    @Override
    public void navigateToResendVerification(String emailVerificationToken) {
    }

    @Override
    public void navigateToRegistrationScreen() {
        loyaltyLoginCallback.onNavigateToRegistrationScreen();
    }

    @Override
    public void finishWithResult(int resultCode) {
    }

    @Override
    public void navigateToSupportEnquiries() {
    }

    @Override
    public void navigateToPrivacyPolicy() {
    }
}
