/*
 * Lets the component build the login interactor on demand. get pulls an IdentityAuthClient from
 * its provider at call time and passes it to OAuthLoginModule.oAuthLoginInteractor, and a null
 * result becomes a NullPointerException with a fixed message. The static helpers let callers skip
 * the factory object. The factory keeps no cache, so memoizing is left to whatever wraps it.
 */
package com.ixrerex.registration.modules.oauth.builder;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.modules.oauth.core.interactor.OAuthLoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAuthLoginModule_OAuthLoginInteractorFactory implements Factory<OAuthLoginInteractor> {
  private final OAuthLoginModule module;
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public OAuthLoginModule_OAuthLoginInteractorFactory(OAuthLoginModule module, Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public OAuthLoginInteractor get() {
    return provideInstance(module, identityAuthClientProvider);
  }

  public static OAuthLoginInteractor provideInstance(OAuthLoginModule module, Provider<IdentityAuthClient> identityAuthClientProvider) {
    // The client is resolved lazily on each call, not when the factory is created.
    return proxyOAuthLoginInteractor(module, identityAuthClientProvider.get());
  }

  public static OAuthLoginModule_OAuthLoginInteractorFactory create(OAuthLoginModule module, Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new OAuthLoginModule_OAuthLoginInteractorFactory(module, identityAuthClientProvider);
  }

  public static OAuthLoginInteractor proxyOAuthLoginInteractor(OAuthLoginModule instance, IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNull(instance.oAuthLoginInteractor(identityAuthClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
