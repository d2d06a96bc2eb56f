/*
 * Mutable bean of an identity-service user, filled field by field through setters. Only uuid,
 * username, email, password and type can be read back here. active, verified, createdAt,
 * verificationCode, scopes and info have setters but no getters.
 */
package com.ixrerex.identity.auth.client;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A user of the identity service. UserBuilder makes new ones.
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String username;
    private String email;
    private String password;
    private UserType type;
    /**
     * Primitive booleans default to false, so a user never given setActive or setVerified counts
     * as inactive and unverified.
     */
    private boolean active;
    private boolean verified;
    private DateTime createdAt;
    private String verificationCode;
    /**
     * setScopes and setInfo store the given list and map as passed, without copying, so later
     * changes made through the caller's reference show up here.
     */
    private List<String> scopes;
    private Map<String, String> info;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public UserType getType() {
        return type;
    }

    public void setType(UserType type) {
        this.type = type;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setScopes(List<String> scopes) {
        this.scopes = scopes;
    }

    public void setInfo(Map<String, String> info) {
        this.info = info;
    }
}
