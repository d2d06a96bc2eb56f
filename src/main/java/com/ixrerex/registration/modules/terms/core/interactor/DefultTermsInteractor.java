/*
 * Fetches the terms HTML synchronously from the registration client and wraps both the body text
 * and any stream error in an RxResponse, so callers read success or failure from the return value
 * instead of an error callback.
 */
package com.ixrerex.registration.modules.terms.core.interactor;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.common.rx.RxResponse;

import java.io.IOException;

public class DefultTermsInteractor implements TermsInteractor {

    private final IdentityRegistrationClient identityRegistrationClient;

    private ClientErrorResponseHandler errorResponseHandler;

    public DefultTermsInteractor(IdentityRegistrationClient identityRegistrationClient,
                                 ClientErrorResponseHandler errorResponseHandler) {
        this.identityRegistrationClient = identityRegistrationClient;
        this.errorResponseHandler=errorResponseHandler;
    }

    @Override
    public RxResponse<String> getTermsHtml() {
        return (RxResponse) identityRegistrationClient.termsAndConditions()
            .map(responseBody -> {
                try {
                    return RxResponse.from(responseBody.string());
                } catch (IOException e) {
                    return RxResponse.fromError(e);
                }
            })
            .onErrorReturn(throwable -> RxResponse.fromError(errorResponseHandler.fromError(throwable)))
            .toBlocking()
            .first();
    }

}
