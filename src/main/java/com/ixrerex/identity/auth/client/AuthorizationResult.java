/*
 * Holds either an Authorization or an error answer from the identity service, chosen by which
 * constructor runs. succeed tells the two apart, and the getter for the other side returns null.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Result of an authorization: either the authorization or the error answer.
 */
public class AuthorizationResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Authorization authorization;
    private final HttpIdentityAuthErrorResponse errorResponse;

    public AuthorizationResult(Authorization authorization) {
        this.authorization = authorization;
        this.errorResponse = null;
    }

    public AuthorizationResult(HttpIdentityAuthErrorResponse errorResponse) {
        this.authorization = null;
        this.errorResponse = errorResponse;
    }

    public boolean succeed() {
        // Also false when a null authorization was passed in.
        return authorization != null && errorResponse == null;
    }

    public Authorization getAuthorization() {
        return authorization;
    }

    public HttpIdentityAuthErrorResponse getErrorResponse() {
        return errorResponse;
    }

    @Override
    public String toString() {
        // Prints only the error answer; the authorization is left out.
        return "AuthorizationResult [errorResponse=" + errorResponse + "]";
    }
}
