package com.ixrerex.identity.registration.model;

import com.ixrerex.identity.auth.client.User;

/**
 * The created user and how they are asked to confirm their address.
 */
public class SignUpResponse {

    private User user;
    private Verification verification;

    public User getUser() {
        return user;
    }

    public Verification getVerification() {
        return verification;
    }
}
