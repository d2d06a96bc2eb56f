/*
 * Navigation and result-setting actions the already-member screen can take.
 */
package com.ixrerex.registration.modules.alreadymember.wireframe;

public interface AlreadyMemberWireframe {

    void goToLoginScreenWithEmail(String email, boolean remainOnScreen, int requestCode);

    void goToValidationScreen(int resultCode, boolean remainOnScreen);

    void finishWithResult(int resultCode);

    void onUpClicked(int resultCode, boolean remainOnScreen);
}
