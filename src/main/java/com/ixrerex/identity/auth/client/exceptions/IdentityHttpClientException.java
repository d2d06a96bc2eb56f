package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Client Exception indicating a client http error
 */
public class IdentityHttpClientException extends IdentityHttpStatusCodeException {

    /**
     * The status comes from subclasses; the ones here fix it at 400, 401, 403 or 404.
     */
    public IdentityHttpClientException(final int statusCode, final IdentityAuthErrorResponse error) {
        super(statusCode, error);
    }

}
