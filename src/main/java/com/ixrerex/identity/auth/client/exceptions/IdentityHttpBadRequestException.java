package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Auth Client Response Http Bad Request
 */
public class IdentityHttpBadRequestException extends IdentityHttpClientException {

    /**
     * The status is fixed at 400, and the error response is passed through unchanged.
     */
    public IdentityHttpBadRequestException(final IdentityAuthErrorResponse error) {
        super(400, error);
    }

}
