/*
 * Client-error exception with HTTP status fixed at 403, carrying the given error response up to
 * IdentityHttpClientException.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Auth Client Response Http Forbidden
 */
public class IdentityHttpForbiddenException extends IdentityHttpClientException {

    public IdentityHttpForbiddenException(final IdentityAuthErrorResponse error) {
        super(403, error);
    }

}
