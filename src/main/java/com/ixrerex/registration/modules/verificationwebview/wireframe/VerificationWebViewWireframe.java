/*
 * Navigation contract the presenter uses to advance from or leave the verification web screen.
 */
package com.ixrerex.registration.modules.verificationwebview.wireframe;

public interface VerificationWebViewWireframe {

    void navigateToVerificationSentScreen(String email, boolean isWaitingResult, int requestCode);

    void navigateUp(int result, boolean resendProcessCompleted);

    void finishWithResult(int result);
}
