package com.ixrerex.identity.auth.client;

/**
 * Keeps the credentials of the last successful username and password login.
 */
public interface CredentialsProvider {

    /**
     * @return the saved credentials, or null when none are saved
     */
    Credentials provideCredentials();

    void saveCredentials(Credentials credentials);

    void clearCredentials();
}
