/*
 * Lists the navigation steps sign-up can take: open the verification-sent screen, leave through
 * the up button, or finish with a result code.
 */
package com.ixrerex.registration.modules.signup.wireframe;

import com.ixrerex.identity.registration.model.Verification;

public interface SignUpWireframe {

    void goToVerificationSentScreen(String password, String username, Verification verification, int requestCode, boolean isSocialConnected);

    void onUpClicked(int resultCode, boolean isSocialConnected);

    void finishWithResult(int resultCode);
}
