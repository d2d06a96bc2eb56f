package com.ixrerex.identity.registration.model;

/**
 * How the user is sent the password reset.
 */
public class ForgotPasswordResponse {

    private Verification passwordReset;

    public Verification getPasswordReset() {
        return passwordReset;
    }
}
