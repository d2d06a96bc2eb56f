/*
 * Contract for provider sign-in. It gets a provider result as a stream, exchanges it for an
 * authentication result, turns a failed result into a message, and reports whether the caller is
 * waiting for a result.
 */
package com.ixrerex.registration.modules.oauth.core.interactor;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ixrerex.android.identity.auth.client.oauth.clients.AuthClientGeneric;
import com.ixrerex.identity.auth.client.AuthenticationResult;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;
import com.ixrerex.registration.common.rx.RxResponse;

import rx.Observable;

public interface OAuthLoginInteractor {


    /***
     * Completes directly if no authClient is given or the login provider does not succeed.
     ***/
    Observable<Pair<AuthProvider, AuthResult>> oAuthLogin(AuthClientGeneric authClient);

    RxResponse<AuthenticationResult> login(AuthProvider authProvider, AuthResult authResult);

    /**
     * Accepts null when there is no authentication result, as when the login call itself threw.
     */
    CharSequence getErrorMessage(@Nullable AuthenticationResult authenticationResult);

    boolean isWaitingForResult();

}
