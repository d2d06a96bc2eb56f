/*
 * Navigation targets the login flow can ask for; implementations decide what screen, browser link
 * or activity result each means.
 */
package com.ixrerex.registration.modules.login.wireframe;

public interface LoginWireframe {

    void closeLoginFlow();

    void navigateToHome();

    void navigateToForgotPassword(String username);

    void navigateToResendVerification(String username);

    void navigateToSupportEnquiries();

    void navigateToPrivacyPolicy();

    void finishWithResult(int resultCode);

    void navigateToRegistrationScreen();
}
