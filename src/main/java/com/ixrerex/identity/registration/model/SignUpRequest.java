package com.ixrerex.identity.registration.model;

import com.ixrerex.profile.manager.client.model.UserProfile;

/**
 * A sign-up: the account to create and the profile of its owner.
 */
public class SignUpRequest {

    private Account account;
    private UserProfile profile;

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }
}
