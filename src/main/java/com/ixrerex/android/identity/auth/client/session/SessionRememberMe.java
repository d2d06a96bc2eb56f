/*
 * Abstraction over storing and reading the user's remember-me choice.
 */
package com.ixrerex.android.identity.auth.client.session;

public interface SessionRememberMe {
    void setRememberMe(boolean rememberMe);

    boolean isRememberMe();
}
