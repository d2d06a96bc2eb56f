/*
 * Contract for asking whether the web registration screen's caller awaits a result.
 */
package com.ixrerex.registration.modules.registrationwebview.core.interactor;

public interface RegistrationWebInteractor {
    boolean isWaitingForResult();
}
