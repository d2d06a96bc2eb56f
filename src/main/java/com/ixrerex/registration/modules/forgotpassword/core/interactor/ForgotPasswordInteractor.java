/*
 * Contract for the forgot-password logic: an asynchronous reset request by address and a
 * synchronous check of the typed name.
 */
package com.ixrerex.registration.modules.forgotpassword.core.interactor;

import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.common.rx.RxResponse;

import rx.Observable;

public interface ForgotPasswordInteractor {
    Observable<RxResponse<Verification>> resetPasswordWithEmail(String email);

    RxResponse<String> validateUsername(String str);
}
