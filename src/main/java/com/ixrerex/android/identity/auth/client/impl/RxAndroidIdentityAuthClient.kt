/*
 * Adapts AndroidIdentityAuthClient to RxJava 1. Observer registration, the current-authentication
 * lookup and the setters call the client at once, on the caller's thread. Other operations are
 * wrapped in Observable.fromCallable, so the client is called only when something subscribes, and
 * again on every later subscription. Each such Observable emits one value and completes, or passes
 * the client's exception to onError. All state lives in the wrapped client, so provider changes
 * made through the setters apply to any Observable subscribed afterwards.
 */
package com.ixrerex.android.identity.auth.client.impl

import com.ixrerex.identity.auth.client.Authentication
import com.ixrerex.identity.auth.client.AuthenticationProvider
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.CreateUserResult
import com.ixrerex.identity.auth.client.Credentials
import com.ixrerex.identity.auth.client.CredentialsProvider
import com.ixrerex.identity.auth.client.IdentityAuthOperations
import com.ixrerex.identity.auth.client.ObservableAuthClient
import com.ixrerex.identity.auth.client.User
import com.ixrerex.identity.auth.client.VerificationResult
import rx.Observable

/**
 * Android specific Rx wrapper around `AndroidIdentityAuthClient`
 */
@Deprecated("User RxIdentityAuthClient instead", level = DeprecationLevel.HIDDEN)
class RxAndroidIdentityAuthClient(private val client: AndroidIdentityAuthClient) {

    /**
     * Runs synchronously and returns the client's Boolean unchanged, unlike the deferred
     * operations below.
     */
    fun register(observer: ObservableAuthClient.AuthClientObserver): Boolean {
        return client.register(observer)
    }

    fun retrieveCurrentAuthentication(): Authentication {
        return client.retrieveCurrentAuthentication()
    }

    fun unregister(observer: ObservableAuthClient.AuthClientObserver): Boolean {
        return client.unregister(observer)
    }

    /**
     * The block returns null, so the Observable emits a single null and then completes. The token
     * is not authorized until something subscribes.
     */
    fun authorizeTokenAndSaveToAuthenticationProvider(token: String, scope: String): Observable<Void?> {
        return Observable.fromCallable {
            client.authorizeTokenAndSaveToAuthenticationProvider(token, scope)
            null
        }
    }

    /**
     * Takes effect on the client at once, so an Observable created earlier but subscribed later
     * uses this provider.
     */
    fun setCredentialsProvider(provider: CredentialsProvider) {
        client.credentialsProvider = provider
    }

    fun getAuthenticationProvider(): AuthenticationProvider = client.authenticationProvider

    fun setAuthenticationProvider(authenticationProvider: AuthenticationProvider) {
        client.authenticationProvider = authenticationProvider
    }

    fun setFixedCredentials(credentials: Credentials) {
        client.setFixedCredentials(credentials)
    }

    fun setAllowUseOfRefreshToken(allowUseOfRefreshToken: Boolean) {
        client.setAllowUseOfRefreshToken(allowUseOfRefreshToken)
    }

    /**
     * Nothing is sent to the client unless the returned Observable is subscribed.
     */
    fun forgotPassword(username: String): Observable<Void?> {
        return Observable.fromCallable {
            client.forgotPassword(username)
            null
        }
    }

    fun createGuestUser(guestUser: User): Observable<CreateUserResult?> {
        return Observable.fromCallable { client.createGuestUser(guestUser) }
    }

    fun login(username: String, password: String): Observable<AuthenticationResult> {
        return Observable.fromCallable { client.login(username, password) }
    }

    fun verifyUserAccount(userUuid: String, verificationCode: String): Observable<VerificationResult?> {
        return Observable.fromCallable { client.verifyUserAccount(userUuid, verificationCode) }
    }

    /**
     * Unlike the setter, this read is deferred. A subscriber sees whichever provider was set when
     * it subscribed, not the one set when this method was called.
     */
    fun getCredentialsProvider(): Observable<CredentialsProvider?> {
        return Observable.fromCallable { client.credentialsProvider }
    }

    fun logout(): Observable<Void?> {
        return Observable.fromCallable {
            client.logout()
            null
        }
    }

    /**
     * Each subscription calls the client again with the same refresh token.
     */
    fun refreshAuthentication(refreshToken: String): Observable<AuthenticationResult?> {
        return Observable.fromCallable { client.refreshAuthentication(refreshToken) }
    }

    fun setIdentityAuthOperations(identityAuthOperations: IdentityAuthOperations) {
        client.setIdentityAuthOperations(identityAuthOperations)
    }

    /**
     * The user is read at subscription time, so subscribing again after login or logout can emit a
     * different user.
     */
    fun getAuthenticatedUser(): Observable<User?> {
        return Observable.fromCallable { client.authenticatedUser }
    }

    fun resetPassword(username: String, newPassword: String, passwordResetCode: String): Observable<Void> {
        return Observable.fromCallable {
            client.resetPassword(username, newPassword, passwordResetCode)
            null
        }
    }
}
