/*
 * Contract for username checks: a local format test, a remote email lookup that returns only when
 * its answer arrives, and the launch flag for results.
 */
package com.ixrerex.registration.modules.validation.core.interactor;

import androidx.annotation.WorkerThread;

import com.ixrerex.identity.registration.model.VerifyEmailResponse;
import com.ixrerex.registration.common.rx.RxResponse;

public interface ValidationInteractor {

    @WorkerThread
    boolean validateUsername(CharSequence username);

    boolean isWaitingForResult();

    @WorkerThread
    RxResponse<VerifyEmailResponse> checkUsername(CharSequence username);

}
