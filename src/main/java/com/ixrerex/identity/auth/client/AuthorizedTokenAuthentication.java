package com.ixrerex.identity.auth.client;

/**
 * Authentication made from an authorization token that the identity service has authorized. It
 * carries no dates and no refresh token, so it stays valid until it is replaced or cleared.
 */
public class AuthorizedTokenAuthentication extends Authentication {

    private static final long serialVersionUID = 1L;

    public AuthorizedTokenAuthentication(String token, String userUuid) {
        super(token, userUuid);
    }
}
