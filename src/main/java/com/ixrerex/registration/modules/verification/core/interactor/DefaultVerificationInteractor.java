/*
 * Sends a resend-verification request through the registration client and wraps either outcome in
 * an RxResponse. It blocks the calling thread until the first result arrives. The constructor
 * reads a boolean from the activity's intent extras once, and isWaitingResult only returns that
 * stored value.
 */
package com.ixrerex.registration.modules.verification.core.interactor;

import android.app.Activity;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.model.ResendVerificationRequest;
import com.ixrerex.identity.registration.model.ResendVerificationResponse;
import com.ixrerex.registration.common.rx.RxResponse;

public class DefaultVerificationInteractor implements VerificationInteractor {

  private IdentityRegistrationClient identityRegistrationClient;
  private final boolean isWaitingResult;
  private ClientErrorResponseHandler errorResponseHandler;

  public DefaultVerificationInteractor(Activity activity, IdentityRegistrationClient identityRegistrationClient,
      ClientErrorResponseHandler errorResponseHandler) {

    this.identityRegistrationClient = identityRegistrationClient;
    this.errorResponseHandler = errorResponseHandler;
    // With no extras at all the flag is false, and getBoolean also gives false when the key is
    // absent.
    this.isWaitingResult = activity.getIntent().getExtras() != null && activity.getIntent()
        .getExtras()
        .getBoolean("VerificationIsWaitingResult");
  }

  @Override
  public RxResponse<ResendVerificationResponse> onResendEmail(ResendVerificationRequest resendVerificationRequest) {
    // toBlocking().first() waits on the current thread, which is why the interface marks this call
    // as worker-thread only. onErrorReturn turns a client error into an error RxResponse via the
    // handler, so callers check isSuccess instead of catching exceptions.
    return identityRegistrationClient.resendVerification(resendVerificationRequest)
        .map(resendVerificationResponse -> RxResponse.from(resendVerificationResponse))
        .onErrorReturn(error -> {
          return RxResponse.fromError(errorResponseHandler.fromError(error));
        })
        .toBlocking()
        .first();
  }

  @Override
  public boolean isWaitingResult() {
    return isWaitingResult;
  }
}
