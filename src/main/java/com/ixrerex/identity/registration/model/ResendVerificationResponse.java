package com.ixrerex.identity.registration.model;

/**
 * The verification sent again, named as Verification names it (e.g. "EMAIL").
 */
public class ResendVerificationResponse {

    private String verification;

    public String getVerification() {
        return verification;
    }
}
