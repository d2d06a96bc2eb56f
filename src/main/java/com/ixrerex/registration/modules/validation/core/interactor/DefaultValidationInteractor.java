/*
 * Implements the checks behind the username screen: a local regex match from a string resource,
 * and a remote email check through the registration client that blocks until its first answer and
 * turns failures into error responses instead of throwing. It also reads once, at construction,
 * whether the launching intent asked for a result, and reports that flag unchanged afterwards.
 */
package com.ixrerex.registration.modules.validation.core.interactor;

import android.app.Activity;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.model.EmailRequest;
import com.ixrerex.identity.registration.model.VerifyEmailResponse;
import com.ixrerex.registration.R;
import com.ixrerex.registration.common.rx.RxResponse;

import java.util.regex.Pattern;

public class DefaultValidationInteractor implements ValidationInteractor {

    private final boolean isWaitingResult;
    private final IdentityRegistrationClient irsClient;
    private final Pattern usernameValidationPattern;
    private final ClientErrorResponseHandler errorResponseHandler;

    public DefaultValidationInteractor(@NonNull Activity activity,
                                       @NonNull Resources resources,
                                       @NonNull IdentityRegistrationClient irsClient,
                                       @NonNull ClientErrorResponseHandler errorResponseHandler) {
        this.irsClient = irsClient;
        this.errorResponseHandler = errorResponseHandler;
        // Compiled once from the resource, so each keystroke check reuses the same Pattern.
        this.usernameValidationPattern = Pattern.compile(resources.getString(R.string.idn_email_regex));
        // Gives false when the intent has no extras bundle, and Bundle.getBoolean gives false for
        // a missing key, so both cases mean no result is awaited.
        this.isWaitingResult = activity.getIntent().getExtras() != null
                && activity.getIntent().getExtras().getBoolean("ValidationIsWaitingResult");
    }

    @Override
    public boolean validateUsername(CharSequence username) {
        // Null gives false; matches() needs the whole text to fit the pattern, not just a part of
        // it.
        return username != null && usernameValidationPattern.matcher(username).matches();
    }

    @Override
    public RxResponse<VerifyEmailResponse> checkUsername(CharSequence username) {
        EmailRequest request = new EmailRequest();
        request.setEmail(username.toString());
        // toBlocking().first() holds the calling thread until the client emits, so callers must
        // run this off the UI thread; an error becomes an RxResponse built by the error handler
        // rather than an exception.
        return irsClient
                .verifyEmail(request)
                .map(RxResponse::from)
                .onErrorReturn(error -> RxResponse.fromError(errorResponseHandler.fromError(error)))
                .toBlocking()
                .first();
    }

    @Override
    public boolean isWaitingForResult() {
        return isWaitingResult;
    }
}
