/*
 * Unchecked identity-client exception whose three constructors pass a message, a cause, or both
 * straight to RuntimeException.
 */
package com.ixrerex.identity.auth.client.exceptions;

/**
 * Identity Client Exception
 */
public class IdentityClientException extends RuntimeException {

    public IdentityClientException(final String s) {
        super(s);
    }

    public IdentityClientException(final String s, final Throwable throwable) {
        super(s, throwable);
    }

    public IdentityClientException(final Throwable throwable) {
        super(throwable);
    }
}
