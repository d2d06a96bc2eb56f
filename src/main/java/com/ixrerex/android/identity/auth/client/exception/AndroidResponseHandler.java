/*
 * Runs a Retrofit call synchronously and maps its outcome. A network failure becomes an
 * IdentityClientException, and a 2xx answer returns its body. Any other status becomes a typed
 * exception holding the error parsed from the body with the same Retrofit's converters.
 */
package com.ixrerex.android.identity.auth.client.exception;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpBadRequestException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpClientException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpForbiddenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpNotFoundException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpServerException;
import com.ixrerex.identity.auth.client.exceptions.IdentityHttpUnauthorizedException;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs identity service calls: returns the body of a successful answer, and turns an error answer
 * into the IdentityHttp*Exception of its status, carrying the error parsed from its body.
 */
public class AndroidResponseHandler {

    /**
     * Its converters decode error bodies into IdentityAuthErrorResponse.
     */
    private final Retrofit retrofit;

    public AndroidResponseHandler(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T returnOrError(Call<T> call) throws IdentityClientException {
        Response<T> response;
        try {
            // execute blocks the calling thread, so this must not run on the Android main thread.
            response = call.execute();
        } catch (IOException e) {
            throw new IdentityClientException(e);
        }
        if (response.isSuccessful()) {
            // The body can be null even on success, for example a 204 answer with no content.
            return response.body();
        }
        // Parsed before the exception is chosen, so every error status carries the same parsed
        // error, or null.
        IdentityAuthErrorResponse error = parseError(response.errorBody());
        switch (response.code()) {
            case 400:
                throw new IdentityHttpBadRequestException(error);
            case 401:
                throw new IdentityHttpUnauthorizedException(error);
            case 403:
                throw new IdentityHttpForbiddenException(error);
            case 404:
                throw new IdentityHttpNotFoundException(error);
            default:
                // Statuses without a case of their own split at 500: 502 gives a server exception
                // with its code, while 409 gives the general client exception with its code.
                if (response.code() >= 500) {
                    throw new IdentityHttpServerException(response.code(), error);
                }
                throw new IdentityHttpClientException(response.code(), error);
        }
    }

    /**
     * @return the error of the body, or null when there is no body or it is no identity error
     */
    private IdentityAuthErrorResponse parseError(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            // An empty annotation array means no annotations guide the choice of converter; a body
            // the converter cannot read ends as null, so the status exception is still thrown.
            return retrofit.<IdentityAuthErrorResponse>responseBodyConverter(
                    IdentityAuthErrorResponse.class, new Annotation[0]).convert(errorBody);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
