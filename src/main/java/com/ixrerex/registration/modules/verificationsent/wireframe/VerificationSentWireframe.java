/*
 * Navigation actions the verification-sent presenter asks for: login, finishing with a result and
 * navigating up.
 */
package com.ixrerex.registration.modules.verificationsent.wireframe;

public interface VerificationSentWireframe {

    void navigateToLogin(String email, boolean isWaitingForResult, int requestCodeForResult);

    void finishWithResult(int result);

    void navigateUp(int activityResult, boolean remainOnScreen);
}
