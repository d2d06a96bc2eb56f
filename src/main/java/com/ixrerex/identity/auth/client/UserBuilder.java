/*
 * Builds a User step by step: the constructor creates one User and marks it active, and each
 * fluent method calls one setter on it and returns the same builder so that calls can be chained.
 * The four type methods each set one UserType constant. build hands back that single User, so set
 * every field before calling build.
 */
package com.ixrerex.identity.auth.client;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Class to implement Builder pattern for the User class
 */
public class UserBuilder {

    /**
     * Created once per builder and never replaced, so every setter call and every build result
     * work on this same object.
     */
    private User user;

    /**
     * Constructor
     */
    public UserBuilder() {
        user = new User();
        // Active is the only field the builder sets by default; call active(false) to override it.
        user.setActive(true);
    }

    public UserBuilder uuid(String uuid) {
        user.setUuid(uuid);
        return this;
    }

    public UserBuilder email(String email) {
        user.setEmail(email);
        return this;
    }

    public UserBuilder username(String username) {
        user.setUsername(username);
        return this;
    }

    public UserBuilder password(String password) {
        user.setPassword(password);
        return this;
    }

    public UserBuilder active(boolean isActive) {
        user.setActive(isActive);
        return this;
    }

    public UserBuilder verified(boolean isVerified) {
        user.setVerified(isVerified);
        return this;
    }

    public UserBuilder createdAt(DateTime createdAt) {
        user.setCreatedAt(createdAt);
        return this;
    }

    public UserBuilder verificationCode(String verificationCode) {
        user.setVerificationCode(verificationCode);
        return this;
    }

    public UserBuilder scopes(List<String> scopes) {
        user.setScopes(scopes);
        return this;
    }

    public UserBuilder info(Map<String, String> info) {
        user.setInfo(info);
        return this;
    }

    /**
     * If none of the four type methods is called, the builder never calls setType.
     */
    public UserBuilder guestUser() {
        user.setType(UserType.GUEST);
        return this;
    }

    public UserBuilder applicationUser() {
        user.setType(UserType.APPLICATION);
        return this;
    }

    public UserBuilder platformUser() {
        user.setType(UserType.PLATFORM);
        return this;
    }

    public UserBuilder systemUser() {
        user.setType(UserType.SYSTEM);
        return this;
    }

    /**
     * Returns the builder's own instance, not a copy: calling build twice gives the same object,
     * and later builder calls still change it.
     */
    public User build() {
        return user;
    }
}
