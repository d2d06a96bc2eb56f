/*
 * Navigation contract the presenter calls to leave the forgot-password screen forward or back.
 */
package com.ixrerex.registration.modules.forgotpassword.wireframe;

import com.ixrerex.identity.registration.model.Verification;

public interface ForgotPasswordWireframe {
    void goToForgotPasswordSent(String passwordResetString, String email, Verification verification);
    void navigateUp();
}
