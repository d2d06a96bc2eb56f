package com.ixrerex.identity.auth.client;

/**
 * Authentication client that can be observed
 */
public interface ObservableAuthClient {
    
    /**
     * Register an observer
     *
     * @param observer the client observer
     * @return true if operation succeeded, false otherwise
     */
    public boolean register(AuthClientObserver observer);

    /**
     * Unregister an observer
     *
     * @param observer the client observer
     * @return true if operation succeeded, false otherwise
     */
    public boolean unregister(AuthClientObserver observer);

    /**
     * Observer of authentication client events
     */
    public interface AuthClientObserver {

        /**
         * On login notification
         *
         * @param result the authentication result
         */
        void onLogin(AuthenticationResult result);

        /**
         * On logout notification
         */
        void onLogout();
        
    }
}
