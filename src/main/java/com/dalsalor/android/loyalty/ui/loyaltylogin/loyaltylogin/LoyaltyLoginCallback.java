/*
 * Lets the host react to a successful login or to requests to open password reset or registration.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin;

public interface LoyaltyLoginCallback {

    void onSuccessLogin();

    void onNavigateToForgotPasswordScreen();

    void onNavigateToRegistrationScreen();
}
