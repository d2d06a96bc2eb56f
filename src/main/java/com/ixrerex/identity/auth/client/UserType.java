/*
 * Four user kinds, each tied to a lowercase string that toString returns and that getUserType maps
 * back to the constant.
 */
package com.ixrerex.identity.auth.client;

/**
 * User type enum
 */
public enum UserType {

    PLATFORM("platform"),
    SYSTEM("system"),
    APPLICATION("application"),
    GUEST("guest");

    private String value;

    UserType(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "Guest" gives GUEST; unknown input or null gives null.
     */
    public static UserType getUserType(String value) {
        for (UserType userType : UserType.values()) {
            if (userType.getValue().equalsIgnoreCase(value)) {
                return userType;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getValue();
    }

}
