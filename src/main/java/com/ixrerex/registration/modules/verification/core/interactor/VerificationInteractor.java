/*
 * Contract for the verification screen's work: a blocking resend of the verification email, and a
 * stored flag that the presenter passes on when navigating to login.
 */
package com.ixrerex.registration.modules.verification.core.interactor;

import androidx.annotation.WorkerThread;

import com.ixrerex.identity.registration.model.ResendVerificationRequest;
import com.ixrerex.identity.registration.model.ResendVerificationResponse;
import com.ixrerex.registration.common.rx.RxResponse;

public interface VerificationInteractor {

  @WorkerThread
  RxResponse<ResendVerificationResponse> onResendEmail(ResendVerificationRequest resendVerificationRequest);

  boolean isWaitingResult();
}
