/*
 * Bean of the username, password and email of a new login, set one at a time. It is sent as the
 * account part of a SignUpRequest and has no getters.
 */
package com.ixrerex.identity.registration.model;

/**
 * The login of a user signing up.
 */
public class Account {

    private String username;
    private String password;
    private String email;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
