package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

/**
 * Identity Client Exception indicating a server http error
 */
public class IdentityHttpServerException extends IdentityHttpStatusCodeException {

    /**
     * The caller supplies the status code; no value is fixed or checked here.
     */
    public IdentityHttpServerException(final int statusCode, final IdentityAuthErrorResponse error) {
        super(statusCode, error);
    }

}
