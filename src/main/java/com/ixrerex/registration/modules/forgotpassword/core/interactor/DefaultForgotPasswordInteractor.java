/*
 * Wraps the identity registration client for the forgot-password screen. It sends a reset request
 * for an address and turns both replies and errors into RxResponse values. It also checks a typed
 * name against a pattern read from a string resource.
 */
package com.ixrerex.registration.modules.forgotpassword.core.interactor;

import android.content.res.Resources;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.model.EmailRequest;
import com.ixrerex.identity.registration.model.Verification;
import com.ixrerex.registration.R;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.internal.utils.Strings;

import java.util.regex.Pattern;

import rx.Observable;

public class DefaultForgotPasswordInteractor implements ForgotPasswordInteractor {

    private final ClientErrorResponseHandler clientErrorResponseHandler;
    private final IdentityRegistrationClient client;
    private final Pattern usernamePattern;

    public DefaultForgotPasswordInteractor(IdentityRegistrationClient client, Resources resources,
                                           ClientErrorResponseHandler clientErrorResponseHandler) {
        this.client = client;
        this.clientErrorResponseHandler = clientErrorResponseHandler;
        // Compiled once here, so every validation reuses the same Pattern.
        usernamePattern = Pattern.compile(resources.getString(R.string.idn_forgot_password_username_regex));
    }

    @Override
    public Observable<RxResponse<Verification>> resetPasswordWithEmail(String email) {
        EmailRequest emailRequest = new EmailRequest();
        emailRequest.setEmail(email);

        // onErrorReturn turns a failed call into an error response value, so a subscriber such as
        // the presenter's switchMap gets a normal emission and its stream is not ended by onError.
        return client.forgotPassword(emailRequest)
                .map(response -> RxResponse.from(response.getPasswordReset()))
                .onErrorReturn(e -> RxResponse.fromError(clientErrorResponseHandler.fromError(e)));
    }

    @Override
    public RxResponse<String> validateUsername(String username) {
        // matches() needs the whole string to fit the pattern, and the emptiness check runs first
        // so the regex is only tried on non-empty input.
        if (Strings.isNotEmpty(username) && usernamePattern.matcher(username).matches()) {
            return RxResponse.from(username);
        }
        // A rejected name wraps null rather than an error, and callers read isSuccess() on the
        // result.
        return RxResponse.from(null);
    }
}
