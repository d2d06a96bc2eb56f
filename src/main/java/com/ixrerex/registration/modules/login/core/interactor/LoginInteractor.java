package com.ixrerex.registration.modules.login.core.interactor;

import androidx.annotation.Nullable;

import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.internal.utils.ValidationResult;
import com.ixrerex.registration.modules.login.core.model.SignInModel;

/**
 * Login screen logic used by the presenter. login blocks and is called on the network scheduler.
 */
public interface LoginInteractor {

    ValidationResult<String> validateUsername(String username);

    ValidationResult<String> validatePassword(String password);

    RxResponse<AuthenticationResult> login(SignInModel signInModel);

    CharSequence getErrorMessage(@Nullable AuthenticationResult result);

    boolean isWaitingResult();

    /*
      Returns the cached userName to pre-populate the username when remember me is enabled,
      otherwise returns null
    */
    CharSequence getUserName();
}
