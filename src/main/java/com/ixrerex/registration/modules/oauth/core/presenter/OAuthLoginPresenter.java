/*
 * Lifecycle presenter for provider sign-in, which receives the client to sign in with through
 * setIntentData.
 */
package com.ixrerex.registration.modules.oauth.core.presenter;

import com.ixrerex.android.identity.auth.client.oauth.clients.AuthClientGeneric;
import com.ixrerex.registration.common.LifeCyclePresenter;

public interface OAuthLoginPresenter extends LifeCyclePresenter {

    void setIntentData(AuthClientGeneric authClient);

}
