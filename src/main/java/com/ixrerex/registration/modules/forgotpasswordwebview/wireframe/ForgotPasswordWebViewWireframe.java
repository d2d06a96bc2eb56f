/*
 * Navigation targets for the forgot-password presenter: the sent screen or up.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.wireframe;

public interface ForgotPasswordWebViewWireframe {
    void navigateToForgotPasswordSentScreen(String email);

    void navigateUp();
}
