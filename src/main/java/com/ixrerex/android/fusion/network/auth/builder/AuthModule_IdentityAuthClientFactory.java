/*
 * Dagger factory for IdentityAuthClient. On get() it resolves the Android identity client and the
 * remember-me store from their providers, then has AuthModule wrap them in a session-aware client.
 * Both inputs are app-scoped bindings in AuthModule, so repeated calls receive the same underlying
 * client and store.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_IdentityAuthClientFactory implements Factory<IdentityAuthClient> {
  private final AuthModule module;

  private final Provider<AndroidIdentityAuthClient> androidIdentityAuthClientProvider;

  private final Provider<SessionRememberMe> sessionRememberMeProvider;

  public AuthModule_IdentityAuthClientFactory(AuthModule module,
      Provider<AndroidIdentityAuthClient> androidIdentityAuthClientProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider) {
    this.module = module;
    this.androidIdentityAuthClientProvider = androidIdentityAuthClientProvider;
    this.sessionRememberMeProvider = sessionRememberMeProvider;
  }

  @Override
  public IdentityAuthClient get() {
    // Resolving the Android client can first trigger construction of its own dependencies, such as
    // the OkHttpClient and the credential stores, before the remember-me store is obtained.
    return identityAuthClient(module, androidIdentityAuthClientProvider.get(), sessionRememberMeProvider.get());
  }

  public static AuthModule_IdentityAuthClientFactory create(AuthModule module,
      Provider<AndroidIdentityAuthClient> androidIdentityAuthClientProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider) {
    return new AuthModule_IdentityAuthClientFactory(module, androidIdentityAuthClientProvider, sessionRememberMeProvider);
  }

  public static IdentityAuthClient identityAuthClient(AuthModule instance,
      AndroidIdentityAuthClient client, SessionRememberMe rememberMe) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.identityAuthClient(client, rememberMe));
  }
}
