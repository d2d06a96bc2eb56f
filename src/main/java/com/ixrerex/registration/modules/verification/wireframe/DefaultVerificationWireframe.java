/*
 * Carries out the verification screen's navigation on the activity it wraps. It starts the login
 * or verification-sent screen for a result, or finishes the activity with a result code.
 * navigateUp adds a paramRemainOnScreen extra to the result intent, while finishWithResult sets
 * only the code. The presenter reads that same extra name when the login screen returns.
 */
package com.ixrerex.registration.modules.verification.wireframe;

import android.content.Intent;

import com.ixrerex.identity.registration.model.ResendVerificationResponse;
import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.analytics.RegistrationAnalytics;
import com.ixrerex.registration.modules.login.RegLoginActivity;
import com.ixrerex.registration.modules.verification.RegVerificationActivity;
import com.ixrerex.registration.modules.verificationsent.RegVerificationSentActivity;

public class DefaultVerificationWireframe implements VerificationWireframe {

  private RegVerificationActivity regVerificationActivity;

  public DefaultVerificationWireframe(RegVerificationActivity regVerificationActivity) {
    this.regVerificationActivity = regVerificationActivity;
  }

  public RegVerificationActivity activity() {
    return regVerificationActivity;
  }

  @Override
  public void navigateToLogin(String username, boolean isWaitingResult, int requestCode) {
    RegistrationAnalytics.send("VerificationNavigateToLogin");
    RegLoginActivity.startForResult(regVerificationActivity, username, isWaitingResult, requestCode);
  }

  @Override
  public void navigateToVerificationSent(ResendVerificationResponse resendVerificationResponse, String email, String username, boolean isWaitingResult, int requestCode) {
    // The response's verification string must exactly match a Verification constant name.
    // Enum.valueOf throws IllegalArgumentException for any other string and NullPointerException
    // for null.
    String verificationApproach = resendVerificationResponse.getVerification();
    RegVerificationSentActivity.startForResult(regVerificationActivity, username, email, Verification.valueOf(verificationApproach), requestCode, isWaitingResult);
  }

  @Override
  public void navigateUp(int resultCode, boolean remainOnScreen) {
    Intent intent = new Intent();
    // DefaultVerificationPresenter reads this same extra name in onActivityResult, where true
    // keeps the receiving screen open instead of finishing.
    intent.putExtra("paramRemainOnScreen", remainOnScreen);
    regVerificationActivity.setResult(resultCode, intent);
    regVerificationActivity.finish();
  }

  @Override
  public void finishWithResult(int resultCode) {
    // No data intent is attached, so a receiver that reads paramRemainOnScreen the way the
    // presenter does finds no extras and treats it as false.
    regVerificationActivity.setResult(resultCode);
    regVerificationActivity.finish();
  }

}
