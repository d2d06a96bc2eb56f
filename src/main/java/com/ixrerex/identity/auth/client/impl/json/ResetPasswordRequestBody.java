package com.ixrerex.identity.auth.client.impl.json;

/**
 * Set a new password for a user, with the reset token the user was sent.
 */
public class ResetPasswordRequestBody {

    private final String username;
    private final String password;
    private final String token;

    public ResetPasswordRequestBody(String username, String password, String token) {
        this.username = username;
        this.password = password;
        this.token = token;
    }
}
