package com.ixrerex.identity.auth.client.impl.json;

/**
 * Authenticate by a refresh token issued with an earlier authentication.
 */
public class AuthenticationByRefreshTokenRequestBody {

    private final String refreshToken;

    public AuthenticationByRefreshTokenRequestBody(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
