/*
 * Navigation targets the reset-sent presenter can request.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.wireframe;

public interface ForgotPasswordSentWireframe {

    void navigateToLogin(String username);

    void navigateToForgotPassword(final String email);

    void navigateUp();
}
