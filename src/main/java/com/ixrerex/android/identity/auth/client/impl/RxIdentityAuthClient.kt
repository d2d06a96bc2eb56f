/*
 * Exposes IdentityAuthClient through RxJava 1 Observables. Each one is built with fromCallable, so
 * the client call runs only on subscription, on the subscriber's thread unless subscribeOn moves
 * it. Every subscription calls the client again. A call that returns a value emits it once and
 * completes, and an exception thrown by the client becomes onError. Even reads of current state,
 * such as login status, are deferred. The class holds no state beyond the wrapped client.
 */
package com.ixrerex.android.identity.auth.client.impl

import com.ixrerex.identity.auth.client.Authentication
import com.ixrerex.identity.auth.client.AuthenticationResult
import com.ixrerex.identity.auth.client.CreateUserResult
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.User
import com.ixrerex.identity.auth.client.VerificationResult
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult
import rx.Observable

class RxIdentityAuthClient(
    private val identityAuthClient: IdentityAuthClient,
) {

    fun login(username: String, password: String): Observable<AuthenticationResult?> {
        return Observable.fromCallable {
            identityAuthClient.login(
                username,
                password
            )
        }
    }

    /**
     * Single sign-on overload: the provider and the result it produced are passed to the client
     * unchanged, and the client's authentication result is emitted.
     */
    fun login(provider: AuthProvider, authResult: AuthResult): Observable<AuthenticationResult?> {
        return Observable.fromCallable {
            identityAuthClient.login(
                provider,
                authResult
            )
        }
    }

    fun refreshAuthentication(refreshToken: String): Observable<AuthenticationResult?> {
        return Observable.fromCallable {
            identityAuthClient.refreshAuthentication(
                refreshToken
            )
        }
    }

    fun retrieveCurrentAuthentication(): Observable<Authentication?> {
        return Observable.fromCallable { identityAuthClient.retrieveCurrentAuthentication() }
    }

    /**
     * Login status is read at subscription, so a stored Observable reports the state at each
     * subscription rather than at creation.
     */
    fun isLoggedIn(): Observable<Boolean?> {
        return Observable.fromCallable { identityAuthClient.isLoggedIn }
    }

    /**
     * Calls that return nothing emit null, so a subscriber gets one onNext before onCompleted.
     */
    fun logout(): Observable<Void?> {
        return Observable.fromCallable {
            identityAuthClient.logout()
            null
        }
    }

    /**
     * HIDDEN stops new source code from calling this method, while the method stays in the
     * compiled class for code built against it.
     */
    @Deprecated(
        message = "forgotPassword is Deprecated, use the registration, library instead",
        level = DeprecationLevel.HIDDEN
    )
    fun forgotPassword(username: String): Observable<Void?> {
        return Observable.fromCallable {
            identityAuthClient.forgotPassword(username)
            null
        }
    }

    fun resetPassword(username: String, newPassword: String, passwordResetCode: String): Observable<Void?> {
        return Observable.fromCallable {
            identityAuthClient.resetPassword(
                username,
                newPassword,
                passwordResetCode
            )
            null
        }
    }

    /**
     * Authorization happens only on subscribe. An Observable created here and never subscribed
     * leaves the authentication provider unchanged.
     */
    fun authorizeTokenAndSaveToAuthenticationProvider(token: String, scope: String): Observable<Void?> {
        return Observable.fromCallable {
            identityAuthClient.authorizeTokenAndSaveToAuthenticationProvider(
                token,
                scope
            )
            null
        }
    }

    fun getAuthenticatedUser(): Observable<User?> {
        return Observable.fromCallable { identityAuthClient.getAuthenticatedUser() }
    }

    fun createGuestUser(guestUser: User): Observable<CreateUserResult?> {
        return Observable.fromCallable { identityAuthClient.createGuestUser(guestUser) }
    }

    /**
     * Both arguments go to the client as given, and whatever VerificationResult it returns is
     * emitted, including null.
     */
    fun verifyUserAccount(userUuid: String, verificationCode: String): Observable<VerificationResult?> {
        return Observable.fromCallable {
            identityAuthClient.verifyUserAccount(
                userUuid,
                verificationCode
            )
        }
    }

}
