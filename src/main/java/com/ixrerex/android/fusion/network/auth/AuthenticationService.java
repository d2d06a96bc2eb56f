/*
 * Runs guest-account sign-in over RxIdentityAuthClient. GuestUserProvider supplies the guest User,
 * and the service either logs that user in directly or first tries to register it and then logs
 * in. The remaining methods pass straight through to the client.
 */
package com.ixrerex.android.fusion.network.auth;

import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.CreateUserResult;
import com.ixrerex.identity.auth.client.User;

import rx.Observable;

public class AuthenticationService {

    private final RxIdentityAuthClient rxClient;

    private final GuestUserProvider guestUserProvider;

    public AuthenticationService(RxIdentityAuthClient rxClient, GuestUserProvider guestUserProvider) {
        this.rxClient = rxClient;
        this.guestUserProvider = guestUserProvider;
    }

    public Observable<Authentication> retrieveAuthenticationObservable() {
        return rxClient.retrieveCurrentAuthentication();
    }

    /**
     * Assumes the guest account already exists and makes no attempt to create it.
     */
    public Observable<AuthenticationResult> logInUser() {
        return guestUserProvider.buildUser()
                .flatMap(this::logIn);
    }

    public Observable<AuthenticationResult> createAndLoginGuestUser() {
        // combineLatest waits for createUser to emit, then drops its result and passes the
        // original user on to logIn. A failed creation, mapped to null below, therefore still
        // leads to a login attempt; if createGuestUser completes without emitting, no login
        // happens.
        return guestUserProvider.buildUser()
                .flatMap(user ->
                        Observable.combineLatest(
                                createUser(user),
                                Observable.just(user),
                                (result, defaultUser) -> defaultUser
                        )
                ).flatMap(this::logIn);
    }

    private Observable<CreateUserResult> createUser(User user) {
        // Any creation error becomes a null item, so the error never reaches the subscriber.
        return rxClient.createGuestUser(user)
                .onErrorReturn(throwable -> null);
    }

    private Observable<AuthenticationResult> logIn(User user) {
        return rxClient.login(user.getUsername(), user.getPassword());
    }

    public Observable<User> retrieveUser() {
        return rxClient.getAuthenticatedUser();
    }

    public Observable<Authentication> retrieveAuthentication() {
        return rxClient.retrieveCurrentAuthentication();
    }

}
