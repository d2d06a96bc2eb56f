package com.ixrerex.identity.auth.client;

/**
 * Error codes of the identity service, each with the code string the service sends.
 */
public enum IdentityAuthErrorCode {

    TOKEN_INVALID("token.invalid"),
    AUTHENTICATION_INVALID_CREDENTIALS("authentication.invalid.credentials"),
    AUTHENTICATION_INACTIVE_ACCOUNT("authentication.inactive.account"),
    USER_VALIDATION_ERROR("user.validation.error");

    private final String code;

    IdentityAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
