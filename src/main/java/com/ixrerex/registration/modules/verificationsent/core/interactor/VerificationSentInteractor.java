/*
 * Reports whether the verification-sent screen was started to wait for a result.
 */
package com.ixrerex.registration.modules.verificationsent.core.interactor;

public interface VerificationSentInteractor {

    boolean isWaitingForResult();
}
