/*
 * Body of the resendVerification call. A setter that is never called leaves its field null.
 */
package com.ixrerex.identity.registration.model;

public class ResendVerificationRequest {

    private String email;
    private String username;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
