/*
 * Answer to the verifyEmail call. Any flag absent from the answer reads false, the default of a
 * primitive boolean.
 */
package com.ixrerex.identity.registration.model;

public class VerifyEmailResponse {

    private boolean valid;
    private boolean registered;
    private boolean verified;

    public boolean isValid() {
        return valid;
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isVerified() {
        return verified;
    }
}
