package com.ixrerex.identity.auth.client;

/**
 * Keeps the authentication of the logged-in user between calls.
 */
public interface AuthenticationProvider {

    /**
     * @return the saved authentication, or null when none is saved
     */
    Authentication provideAuthentication();

    void saveAuthentication(Authentication authentication);

    void clearAuthentication();
}
