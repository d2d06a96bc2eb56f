/*
 * Holds the username, password and remember-me flag taken from the login form and passed to the
 * interactor. Equality and hashing cover all three fields and treat two null strings as equal.
 */
package com.ixrerex.registration.modules.login.core.model;

/**
 * Model representing the data sent to the log in.
 */
public class SignInModel {
    public final String username;
    public final String password;
    public final boolean rememberMe;

    public SignInModel(String username, String password, boolean rememberMe) {
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignInModel that = (SignInModel) o;

        if (rememberMe != that.rememberMe) return false;
        // Null-safe comparison: two null usernames are equal, but a null and a non-null are not.
        if (username != null ? !username.equals(that.username) : that.username != null)
            return false;
        return !(password != null ? !password.equals(that.password) : that.password != null);

    }

    /**
     * Fields are folded with the usual 31 multiplier; with both strings null and rememberMe true,
     * the hash is 31 * (31 * 0 + 0) + 1 = 1.
     */
    @Override public int hashCode() {
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (rememberMe ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        return "SignInModel{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", rememberMe=" + rememberMe +
                '}';
    }
}
