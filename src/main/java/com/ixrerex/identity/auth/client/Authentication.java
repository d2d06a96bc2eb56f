package com.ixrerex.identity.auth.client;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * Authentication of a user as the identity service issues it: an access token with its lifetime,
 * and optionally a refresh token that can get a new one.
 */
public class Authentication implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;
    private String refreshToken;
    private String userUuid;
    private DateTime createdAt;
    private DateTime expiresAt;
    private DateTime refreshTokenExpiresAt;

    public Authentication() {
    }

    public Authentication(String token, String userUuid) {
        this.token = token;
        this.userUuid = userUuid;
    }

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(DateTime expiresAt) {
        this.expiresAt = expiresAt;
    }

    public boolean hasToken() {
        return token != null && !token.isEmpty();
    }

    public boolean hasValidUUID() {
        return userUuid != null && !userUuid.isEmpty();
    }

    public boolean hasCreatedAt() {
        return createdAt != null;
    }

    public boolean hasExpiredAt() {
        return expiresAt != null;
    }

    /**
     * A token with no expiry date stays valid.
     */
    public boolean isAuthenticationTokenStillValid() {
        return hasToken() && (expiresAt == null || expiresAt.isAfterNow());
    }

    /**
     * A refresh token with no expiry date stays valid.
     */
    public boolean isRefreshTokenStillValid() {
        return refreshToken != null && !refreshToken.isEmpty()
                && (refreshTokenExpiresAt == null || refreshTokenExpiresAt.isAfterNow());
    }

    @Override
    public String toString() {
        return "Authentication [userUuid=" + userUuid + ", createdAt=" + createdAt
                + ", expiresAt=" + expiresAt + "]";
    }
}
