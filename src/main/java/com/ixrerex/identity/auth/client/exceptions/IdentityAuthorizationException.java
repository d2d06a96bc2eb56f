package com.ixrerex.identity.auth.client.exceptions;

/**
 * Identity Client Exception for an authorization the identity service refused.
 */
public class IdentityAuthorizationException extends IdentityClientException {

    public IdentityAuthorizationException(final String message, final int httpStatusCode) {
        super(message + " (HTTP " + httpStatusCode + ")");
    }
}
