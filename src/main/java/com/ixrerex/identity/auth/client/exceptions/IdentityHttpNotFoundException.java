/*
 * Client-error exception with HTTP status fixed at 404, carrying the given error response up to
 * IdentityHttpClientException.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Client Exception not found
 */
public class IdentityHttpNotFoundException extends IdentityHttpClientException {

    public IdentityHttpNotFoundException(final IdentityAuthErrorResponse error) {
        super(404, error);
    }

}
