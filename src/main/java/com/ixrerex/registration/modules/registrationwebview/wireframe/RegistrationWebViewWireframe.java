package com.ixrerex.registration.modules.registrationwebview.wireframe;

/**
 * Navigation contract for the web registration screen: forward to verification, up with a result
 * intent, or finish with a bare code.
 */
public interface RegistrationWebViewWireframe {
    void navigateToVerificationSentScreen(String registrationEmail, final boolean isWaitingForResult, final int requestCode);

    void navigateUp(int resultCode, final boolean paramRemainOnScreen);

    void finishWithResult(int resultCode);
}
