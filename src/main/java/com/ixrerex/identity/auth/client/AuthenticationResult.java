/*
 * Wraps the outcome of one login or refresh call. Each constructor fills one field and sets the
 * other to null, so a result carries either an authentication or an error answer. Callers test
 * succeed or hasError before reading the matching getter.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Result of a login or refresh: either the authentication or the error answer.
 */
public class AuthenticationResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Authentication authentication;
    private final HttpIdentityAuthErrorResponse errorResponse;

    public AuthenticationResult(Authentication authentication) {
        this.authentication = authentication;
        this.errorResponse = null;
    }

    public AuthenticationResult(HttpIdentityAuthErrorResponse errorResponse) {
        this.authentication = null;
        this.errorResponse = errorResponse;
    }

    public boolean succeed() {
        // Also false when the constructor was given a null authentication, so such a result counts
        // as neither success nor error.
        return authentication != null && errorResponse == null;
    }

    public boolean hasError() {
        return errorResponse != null;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public HttpIdentityAuthErrorResponse getErrorResponse() {
        return errorResponse;
    }

    /**
     * @return the error of the error answer, or null when there is none
     */
    public IdentityAuthErrorResponse getError() {
        return errorResponse == null ? null : errorResponse.getError();
    }

    @Override
    public String toString() {
        // Authentication's own toString leaves out both tokens, so this string carries only the
        // user uuid, the dates and the error answer.
        return "AuthenticationResult [authentication=" + authentication + ", errorResponse=" + errorResponse + "]";
    }
}
