package com.ixrerex.identity.auth.client.impl.json;

/**
 * Authenticate by username and password. rememberMe asks for a refresh token as well.
 */
public class AuthenticationByUsernameAndPasswordRequestBody {

    private final String username;
    private final String password;
    private final boolean rememberMe;

    public AuthenticationByUsernameAndPasswordRequestBody(String username, String password, boolean rememberMe) {
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }
}
