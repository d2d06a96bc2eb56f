/*
 * Starts a provider login and exchanges its result for an identity login. oAuthLogin turns the
 * client's callback into an Observable that emits the provider and its result on success and
 * completes on failure. login passes that pair to the identity client and caches the signed-in
 * user and user name. The waiting-for-result flag is fixed once, from the launching activity's
 * intent, when the object is built.
 */
package com.ixrerex.registration.modules.oauth.core.interactor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ixrerex.android.identity.auth.client.oauth.AuthClient;
import com.ixrerex.android.identity.auth.client.oauth.clients.AuthClientGeneric;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.User;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.common.rx.RxResponse;
import com.ixrerex.registration.modules.common.utils.ErrorUtils;

import rx.Observable;

public class DefaultOAuthLoginInteractor implements OAuthLoginInteractor {

    private final IdentityAuthClient identityAuthClient;
    private final Context context;
    private final CachedUser cachedUser;
    private final CachedUserName cachedUserName;
    /**
     * Read once in the constructor. It is false when the intent has no extras or lacks the
     * boolean, since getBoolean defaults to false.
     */
    private final boolean isWaitingResult;

    public DefaultOAuthLoginInteractor(Activity activity,
                                       IdentityAuthClient identityAuthClient,
                                       Context context,
                                       CachedUser cachedUser,
                                       CachedUserName cachedUserName) {
        this.identityAuthClient = identityAuthClient;
        this.context = context;
        this.cachedUser = cachedUser;
        this.cachedUserName = cachedUserName;
        isWaitingResult = activity.getIntent().getExtras() != null && activity.getIntent().getExtras().getBoolean("isWaitingResult");
    }

    @Override
    public Observable<Pair<AuthProvider, AuthResult>> oAuthLogin(AuthClientGeneric authClient) {
        // A null client gives an Observable that completes at once with no item. A successful
        // result is emitted without a completion signal, while a failed result completes the
        // stream with no item. Callbacks that arrive after unsubscription are dropped.
        return authClient == null ? Observable.empty() : Observable.create(subscriber -> {
            AuthClient.AuthObserver observer = (provider, authResult) -> {
                if (!subscriber.isUnsubscribed()) {
                    if (authResult.isSuccess) {
                        subscriber.onNext(new Pair<>(provider, authResult));
                    } else {
                        subscriber.onCompleted();
                    }
                }
            };
            // Runs once per subscription, so every subscriber starts its own provider login.
            authClient.startLoginProvider(context, observer);
        });
    }

    @Override
    public RxResponse<AuthenticationResult> login(AuthProvider provider, AuthResult authResult) {
        try {
            AuthenticationResult result = identityAuthClient.login(provider, authResult);
            final User authenticatedUser = identityAuthClient.getAuthenticatedUser();
            if (authenticatedUser != null) {
                cachedUser.saveUser(authenticatedUser);
                // Caches the username, or the email when the username is null or empty, so a user
                // with an empty username is stored under their email.
                cachedUserName.saveUserName(!TextUtils.isEmpty(authenticatedUser.getUsername()) ? authenticatedUser.getUsername() : authenticatedUser.getEmail());
            }
            return RxResponse.from(result);
        } catch (Exception t) {
            return RxResponse.fromError(t);
        }
    }

    @Override
    public CharSequence getErrorMessage(@Nullable AuthenticationResult authenticationResult) {
        return ErrorUtils.getErrorMessage(context, authenticationResult);
    }

    @Override
    public boolean isWaitingForResult() {
        return isWaitingResult;
    }

}
