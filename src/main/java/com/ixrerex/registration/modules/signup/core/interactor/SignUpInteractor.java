/*
 * Contract between the sign-up presenter and its logic. It covers field validation returning
 * ValidationResult values, the registration call as an Observable of RxResponse, building the form
 * model from current input, and whether a caller awaits a result.
 */
package com.ixrerex.registration.modules.signup.core.interactor;

import com.ixrerex.identity.registration.model.SignUpRequest;
import com.ixrerex.identity.registration.model.SignUpResponse;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.internal.utils.ValidationResult;
import com.ixrerex.registration.modules.signup.core.model.SignUpFormModel;

import rx.Observable;

public interface SignUpInteractor {
    ValidationResult<String> validateName(String name);

    ValidationResult<String> validatePassword(CharSequence password);

    Observable<RxResponse<SignUpResponse>> registerNewUser(SignUpRequest request);

    SignUpFormModel getSignupformModel();

    boolean isWaitingForResult();
}
