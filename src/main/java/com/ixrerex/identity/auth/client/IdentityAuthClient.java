package com.ixrerex.identity.auth.client;

import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

/**
 * Client of the identity authentication service: logs users in and out, keeps the current
 * authentication and refreshes it when its token has expired.
 */
public interface IdentityAuthClient extends ObservableAuthClient {

    AuthenticationResult login(String username, String password) throws IdentityClientException;

    AuthenticationResult login(AuthProvider provider, AuthResult authResult) throws IdentityClientException;

    AuthenticationResult refreshAuthentication(String refreshToken) throws IdentityClientException;

    /**
     * @return the current authentication, refreshed first when only its refresh token is still
     * valid; null when there is none
     */
    Authentication retrieveCurrentAuthentication() throws IdentityClientException;

    void logout();

    boolean isLoggedIn();

    @Deprecated
    void forgotPassword(String username);

    void resetPassword(String username, String resetToken, String password);

    void authorizeTokenAndSaveToAuthenticationProvider(String authToken, String appId)
            throws IdentityClientException;

    User getAuthenticatedUser() throws IdentityClientException;

    CreateUserResult createGuestUser(User user);

    VerificationResult verifyUserAccount(String username, String verificationCode);
}
