/*
 * A username and password pair that cannot change after construction and has no getters. As a
 * Serializable object, both fields, the password included, go into any serialized copy.
 */
package com.ixrerex.identity.auth.client;

import java.io.Serializable;

/**
 * Username and password of one login.
 */
public class Credentials implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String username;
    private final String password;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
