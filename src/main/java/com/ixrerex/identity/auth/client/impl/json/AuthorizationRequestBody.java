package com.ixrerex.identity.auth.client.impl.json;

/**
 * Authorize an access token for a client.
 */
public class AuthorizationRequestBody {

    private final String accessToken;
    private final String clientId;

    public AuthorizationRequestBody(String accessToken, String clientId) {
        this.accessToken = accessToken;
        this.clientId = clientId;
    }
}
