/*
 * Contract telling whether the screen was opened with a request for a result.
 */
package com.ixrerex.registration.modules.verificationwebview.core.interactor;

public interface VerificationWebInteractor {

    boolean isWaitingResult();
}
