package com.ixrerex.identity.auth.client.impl;

import com.ixrerex.android.identity.auth.client.network.AndroidIdentityAuthOperations;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.AuthorizationResult;
import com.ixrerex.identity.auth.client.AuthorizedTokenAuthentication;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.Credentials;
import com.ixrerex.identity.auth.client.CredentialsProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.IdentityAuthOperations;
import com.ixrerex.identity.auth.client.ObservableAuthClient;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.UserType;
import com.ixrerex.identity.auth.client.VerificationResult;
import com.ixrerex.identity.auth.client.exceptions.ExpiredTokenException;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthenticationException;
import com.ixrerex.identity.auth.client.exceptions.IdentityAuthorizationException;
import com.ixrerex.identity.auth.client.exceptions.IdentityClientException;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Default implementation for IdentityAuthClient
 */
public class DefaultIdentityAuthClient implements IdentityAuthClient {
  // Utilities
  private IdentityAuthOperations identityAuthOperations;

  /**
   * These defaults store nothing and provide null, so a client with no providers set remembers no
   * login.
   */
  private CredentialsProvider credentialsProvider = new NoCredentialsProvider();
  private AuthenticationProvider authenticationProvider = new NoAuthenticationProvider();
  private boolean allowUseOfRefreshToken = true;

  /**
   * This is a HashSet, so registering the same observer twice keeps one entry, and register then
   * returns false. Notification order is unspecified.
   */
  private Set<ObservableAuthClient.AuthClientObserver> observers = new HashSet<>();

  public DefaultIdentityAuthClient(IdentityAuthOperations identityAuthOperations) {
    super();
    this.identityAuthOperations = identityAuthOperations;
  }

  /**
   * Identity Auth Client built on AndroidIdentityAuthOperations for the given base URL.
   *
   * @param baseUrl Identity Auth Base URL
   * @deprecated Use #DefaultIdentityAuthClient(IdentityAuthOperations) instead.
   */
  @Deprecated
  public DefaultIdentityAuthClient(String baseUrl) {
    // This builds the operations with the given base URL and no tenant id.
    this(new AndroidIdentityAuthOperations.Builder()
        .baseUrl(baseUrl)
        .tenantId(null)
        .build());
  }

  @Override
  public boolean register(ObservableAuthClient.AuthClientObserver observer) {
    // A null observer fails here with NullPointerException rather than being stored.
    Objects.requireNonNull(observer);
    return observers.add(observer);
  }

  @Override
  public boolean unregister(ObservableAuthClient.AuthClientObserver observer) {
    Objects.requireNonNull(observer);
    return observers.remove(observer);
  }

  /**
   * Set Authentication Provider
   */
  public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
    if (this.authenticationProvider != null) {
      this.authenticationProvider = authenticationProvider;
    }
  }

  /**
   * Set Credentials Provider
   */
  public void setCredentialsProvider(CredentialsProvider credentialsProvider) {
    if (authenticationProvider != null) {
      this.credentialsProvider = credentialsProvider;
    }
  }

  /**
   * Set Credentials
   */
  public void setFixedCredentials(Credentials credentials) {
    // This replaces any provider set earlier. A later successful login overwrites these
    // credentials with the ones used to log in.
    this.credentialsProvider = new MemoryCredentialsProvider(credentials);
  }

  /**
   * Set Allow Use of Refresh Token
   */
  public void setAllowUseOfRefreshToken(boolean allowUseOfRefreshToken) {
    this.allowUseOfRefreshToken = allowUseOfRefreshToken;
  }

  public void setIdentityAuthOperations(IdentityAuthOperations identityAuthOperations) {
    this.identityAuthOperations = identityAuthOperations;
  }

  /**
   * @return Identity Auth Operations
   */
  public IdentityAuthOperations getIdentityAuthOperations() {
    return identityAuthOperations;
  }

  /**
   * @return Credentials Provider
   */
  public CredentialsProvider getCredentialsProvider() {
    return credentialsProvider;
  }

  /**
   * @return Authentication Provider
   */
  public AuthenticationProvider getAuthenticationProvider() {
    return authenticationProvider;
  }

  // Authentication
  /**
   * This method is to authenticate users against Identity Auth Service.
   *
   * @param userName username used to login
   * @param password password used to login
   * @return authentication result which either succeed (including token or similar other
   * information) or not (including failure reason)
   */
  @Override
  public AuthenticationResult login(String userName, String password) {
    AuthenticationResult result =
        identityAuthOperations.authenticateWithUsernameAndPassword(
            userName, password, allowUseOfRefreshToken);
    // Dates are rebased before saving so validity checks run against the local clock. On failure,
    // logout clears the saved authentication and credentials and notifies observers of a logout.
    if (result.succeed()) {
      // update authentication dates before saving it
      AuthenticationDateUpdater.updateAuthenticationDates(result.getAuthentication());
      // save authentication result
      authenticationProvider.saveAuthentication(result.getAuthentication());
      // Credentials are kept only for username/password login. The OAuth2 login below saves none.
      credentialsProvider.saveCredentials(new Credentials(userName, password));
      notifyObserversLogin(result);
    } else {
      logout();
    }
    return result;
  }

  /**
   * Saves the given authentication if result succeeds, otherwise currently saved authentication
   * will be removed.
   *
   * @param refreshToken refresh token used to authenticate
   * @return authentication result
   */
  @Override
  public AuthenticationResult refreshAuthentication(String refreshToken)
      throws IdentityClientException {
    AuthenticationResult result = identityAuthOperations.authenticateWithRefreshToken(refreshToken);
    // A successful refresh does not notify observers of a login. A failed one logs out and
    // notifies them of a logout.
    if (result.succeed()) {
      // update authentication dates before saving it
      AuthenticationDateUpdater.updateAuthenticationDates(result.getAuthentication());
      // save authentication
      authenticationProvider.saveAuthentication(result.getAuthentication());
    } else {
      logout();
    }
    return result;
  }

  /**
   * This method is to authenticate users against Identity Auth Service.
   *
   * @return authentication result which either succeed (including token or similar other
   * information) or not (including failure reason)
   */
  @Override
  public AuthenticationResult login(AuthProvider provider, AuthResult authResult) {
    AuthenticationResult result =
        identityAuthOperations.authenticateWithOAuth2(provider, authResult, allowUseOfRefreshToken);
    if (result.succeed()) {
      // update authentication dates before saving it
      AuthenticationDateUpdater.updateAuthenticationDates(result.getAuthentication());
      // save authentication result
      authenticationProvider.saveAuthentication(result.getAuthentication());
      notifyObserversLogin(result);
    } else {
      logout();
    }
    return result;
  }

  // User
  /**
   * This method is to retrieve current user authentication object.
   *
   * @return current longer valid user authentication
   */
  @Override
  public synchronized Authentication retrieveCurrentAuthentication() {
    // The method is synchronized, so only one caller at a time runs the check-and-refresh
    // sequence. The checks run in this order: no saved authentication gives null, then no token
    // gives null, then a valid token is returned, then a valid refresh token triggers a refresh,
    // and finally an expired refresh token throws.
    Authentication currentAuthentication = authenticationProvider.provideAuthentication();
    boolean hasCurrentAuthentication = currentAuthentication != null;

    // checks if there is valid current authentication token. If no valid authentication exists,
    // we do not retrieve authentication token from Identity Auth Service
    if (hasCurrentAuthentication && !currentAuthentication.hasToken()) {
      return null;
    }

    if (hasCurrentAuthentication && currentAuthentication.isAuthenticationTokenStillValid()) {
      return currentAuthentication;
    }

    if (hasCurrentAuthentication
        && !currentAuthentication.isAuthenticationTokenStillValid()
        && currentAuthentication.isRefreshTokenStillValid()) {
      AuthenticationResult refreshedAuthenticationResult =
          identityAuthOperations.authenticateWithRefreshToken(
              currentAuthentication.getRefreshToken());
      // If the refresh fails or returns null, this logs out and throws
      // IdentityAuthenticationException.
      validateAndUpdateAuthenticationResult(refreshedAuthenticationResult);

      // The returned authentication is the refreshed one, already rebased and saved.
      return refreshedAuthenticationResult.getAuthentication();
    }

    // This is reached only when the token is invalid, because valid tokens returned earlier. A
    // still-valid refresh token was handled above, so this throws only when both have expired.
    if (hasCurrentAuthentication && !currentAuthentication.isRefreshTokenStillValid()) {
      throw new ExpiredTokenException();
    }

    // This is reached only when nothing is saved.
    return null;
  }

  private void validateAndUpdateAuthenticationResult(AuthenticationResult result) {
    // A null result counts as failure, and the message then shows "null".
    if (result == null || !result.succeed()) {
      logout();
      throw new IdentityAuthenticationException(
          "Retrieving current authentication failed: " + result);
    } else {
      // update authentication dates
      AuthenticationDateUpdater.updateAuthenticationDates(result.getAuthentication());
      // save authentication result
      authenticationProvider.saveAuthentication(result.getAuthentication());
    }
  }

  /**
   * Empty authentication cache.
   */
  @Override
  public void logout() {
    // Both stores are cleared before observers are told, so observers see the logged-out state.
    authenticationProvider.clearAuthentication();
    credentialsProvider.clearCredentials();
    notifyObserversLogout();
  }

  /**
   * Indicator of current authentication status. Checks if there is a valid UUID.
   * Valid refresh/auth tokens aren't taken into account.
   *
   * @return true when user is logged in
   */
  @Override
  public boolean isLoggedIn() {
    Authentication currentAuthentication = authenticationProvider.provideAuthentication();
    return currentAuthentication != null
        && currentAuthentication.hasValidUUID();
  }

  /**
   * This method is to request for reset password for user account.
   *
   * @deprecated
   */
  @Deprecated
  @Override
  public void forgotPassword(String username) {
    identityAuthOperations.forgotPassword(username);
  }

  /**
   * This method is to reset password using a reset token.
   */
  @Override
  public void resetPassword(String username, String resetToken, String password) {
    identityAuthOperations.resetPassword(username, resetToken, password);
  }

  /**
   * Authorizes Authorization Token and saves the obtained Authentication to Authentication Provider
   *
   * @param authToken identity authorization token used to retrieve user authorizations
   * @param appId app id which identifies certain client application
   * @throws IdentityAuthorizationException when authorization does not succeed.
   */
  @Override
  public void authorizeTokenAndSaveToAuthenticationProvider(String authToken, String appId) {
    AuthorizationResult authorizationResult = identityAuthOperations.authorize(authToken, appId);
    // On failure this throws, using the HTTP status from the error response, and nothing is saved.
    if (!authorizationResult.succeed()) {
      throw new IdentityAuthorizationException(
          "Authorization failed: " + authorizationResult,
          authorizationResult.getErrorResponse().getHttpStatusCode());
    }

    String userUuid = authorizationResult.getAuthorization().getUserUuid();
    // This replaces whatever authentication was saved. Date rebasing is not applied here, and
    // observers are not notified.
    AuthorizedTokenAuthentication authentication =
        new AuthorizedTokenAuthentication(authToken, userUuid);
    authenticationProvider.saveAuthentication(authentication);
  }

  /**
   * This method is to retrieve the user object of the authenticated user. If there is no current
   * authentication or authentication fails, it will return null.
   *
   * @return authenticated User object or null.
   */
  @Override
  public User getAuthenticatedUser() {
    // Only IdentityAuthenticationException is turned into null. Exceptions of other types
    // propagate to the caller.
    try {
      Authentication authentication = retrieveCurrentAuthentication();
      if (authentication == null) {
        return null;
      }

      return identityAuthOperations.getUserByUuid(
          authentication.getUserUuid(), authentication.getToken());
    } catch (IdentityAuthenticationException e) {
      return null;
    }
  }

  // Verify User

  /**
   * This method is to perform verification of user.
   *
   * @param username user name of the user to be verified
   * @param verificationCode verification code
   * @return verification result
   */
  @Override
  public VerificationResult verifyUserAccount(String username, String verificationCode) {
    return identityAuthOperations.verifyUserAccount(username, verificationCode);
  }

  // User Creation API
  /**
   * This method is to create a guest user within Identity Auth Service
   *
   * @param user user to be created
   * @return CreateUserResult which either succeeds or includes any kind of error information.
   */
  @Override
  public CreateUserResult createGuestUser(User user) {
    // overwrite the user type to GUEST type
    user.setType(UserType.GUEST);

    return identityAuthOperations.createUser(user, null);
  }

  private void notifyObserversLogin(AuthenticationResult result) {
    // Observers run on the calling thread. One that throws stops the remaining ones and the
    // caller's flow.
    for (ObservableAuthClient.AuthClientObserver observer : observers) {
      observer.onLogin(result);
    }
  }

  private void notifyObserversLogout() {
    for (ObservableAuthClient.AuthClientObserver observer : observers) {
      observer.onLogout();
    }
  }
}
