/*
 * Body holding only an email address, used by both the verifyEmail and forgotPassword calls.
 */
package com.ixrerex.identity.registration.model;

public class EmailRequest {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
