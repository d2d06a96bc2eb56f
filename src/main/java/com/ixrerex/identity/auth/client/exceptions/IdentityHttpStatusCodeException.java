package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Client Exception for an HTTP error answer: its status code and the error it carries.
 */
public class IdentityHttpStatusCodeException extends IdentityClientException {

    private final int statusCode;
    private final IdentityAuthErrorResponse error;

    public IdentityHttpStatusCodeException(final int statusCode, final IdentityAuthErrorResponse error) {
        super("HTTP " + statusCode + ": " + error);
        this.statusCode = statusCode;
        this.error = error;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public IdentityAuthErrorResponse getError() {
        return error;
    }
}
