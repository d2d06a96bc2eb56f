/*
 * Authentication failure that carries only a message; it extends IdentityClientException, so it is
 * unchecked.
 */
package com.ixrerex.identity.auth.client.exceptions;

/**
 * Identity Client Authentication Exception
 */
public class IdentityAuthenticationException extends IdentityClientException {

    public IdentityAuthenticationException(final String s) {
        super(s);
    }

}
