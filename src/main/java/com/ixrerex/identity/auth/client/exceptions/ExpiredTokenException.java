/*
 * Unauthorized exception with a fixed body: code TOKEN_INVALID, message code "token.invalid",
 * message "Not authorized." and no validation errors, sent up with status 401.
 */
package com.ixrerex.identity.auth.client.exceptions;

import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;
import com.ixrerex.identity.auth.client.IdentityAuthErrorResponse;

public class ExpiredTokenException extends IdentityHttpUnauthorizedException {
    
    /**
     * Default constructor
     */
    public ExpiredTokenException() {
        super(new IdentityAuthErrorResponse(IdentityAuthErrorCode.TOKEN_INVALID, "token.invalid", "Not authorized.", null));
    }
    
}
