/*
 * Client-error exception with HTTP status fixed at 401, carrying the given error response;
 * ExpiredTokenException extends it with a preset response.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Auth Client Response Http Unauthorized
 */
public class IdentityHttpUnauthorizedException extends IdentityHttpClientException {

    public IdentityHttpUnauthorizedException(final IdentityAuthErrorResponse error) {
        super(401, error);
    }

}
