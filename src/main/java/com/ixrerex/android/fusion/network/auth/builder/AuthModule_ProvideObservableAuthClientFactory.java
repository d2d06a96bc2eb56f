/*
 * Wraps an `IdentityAuthClient`, taken from its provider, into an `ObservableAuthClient` through
 * `AuthModule.provideObservableAuthClient`. Each `get()` asks the provider for a client and calls
 * the module method again. The static `provideObservableAuthClient` turns a null result into a
 * `NullPointerException`, and `create` only forwards to the constructor.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.ObservableAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideObservableAuthClientFactory implements Factory<ObservableAuthClient> {
  private final AuthModule module;

  /**
   * Typed with the interface, so whatever `IdentityAuthClient` binding exists feeds this factory,
   * not one particular implementation.
   */
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public AuthModule_ProvideObservableAuthClientFactory(AuthModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public ObservableAuthClient get() {
    return provideObservableAuthClient(module, identityAuthClientProvider.get());
  }

  public static AuthModule_ProvideObservableAuthClientFactory create(AuthModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new AuthModule_ProvideObservableAuthClientFactory(module, identityAuthClientProvider);
  }

  public static ObservableAuthClient provideObservableAuthClient(AuthModule instance,
      IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservableAuthClient(identityAuthClient));
  }
}
