/*
 * An HTTP status code paired with the service's error body, fixed at construction.
 * AuthenticationResult and AuthorizationResult carry it when a call fails.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * An error answer of the identity service: its HTTP status and the error it describes.
 */
public class HttpIdentityAuthErrorResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int httpStatusCode;
    private final IdentityAuthErrorResponse error;

    public HttpIdentityAuthErrorResponse(int httpStatusCode, IdentityAuthErrorResponse error) {
        this.httpStatusCode = httpStatusCode;
        // Nothing checks error for null; in that case toString prints "error=null".
        this.error = error;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public IdentityAuthErrorResponse getError() {
        return error;
    }

    @Override
    public String toString() {
        return "HttpIdentityAuthErrorResponse [httpStatusCode=" + httpStatusCode + ", error=" + error + "]";
    }
}
