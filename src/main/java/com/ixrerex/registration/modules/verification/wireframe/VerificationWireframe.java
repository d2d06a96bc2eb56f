/*
 * Navigation contract for the verification screen. The login and verification-sent screens start
 * for a result with a request code, and the screen finishes in one of two ways, with or without
 * the remain-on-screen flag.
 */
package com.ixrerex.registration.modules.verification.wireframe;

import com.ixrerex.identity.registration.model.ResendVerificationResponse;

public interface VerificationWireframe {

  void navigateToLogin(String username, boolean isWaitingResult, int requestCode);

  void navigateToVerificationSent(ResendVerificationResponse resendVerificationResponse, String email, String username, boolean isWaitingResult, int requestCode);

  void navigateUp(int resultCode, boolean remainOnScreen);

  void finishWithResult(int resultCode);
}
