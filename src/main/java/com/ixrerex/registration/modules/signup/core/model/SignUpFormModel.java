/*
 * Immutable holder of the profile, username and password, passed from the interactor to the
 * presenter's request conversion.
 */
package com.ixrerex.registration.modules.signup.core.model;

import com.ixrerex.profile.manager.client.model.UserProfile;

public class SignUpFormModel {

    public final UserProfile profile;
    public final String username;
    public final String password;

    /**
     * The email argument is stored in the username field.
     */
    public SignUpFormModel(UserProfile profile, String email, String password) {
        this.profile = profile;
        this.username = email;
        this.password = password;
    }
}
