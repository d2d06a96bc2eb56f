/*
 * Produces an `RxIdentityAuthClient` from an `IdentityAuthClient` supplied by a provider, leaving
 * the construction to `AuthModule.rxIdentityAuthClient`. `get()` fetches the client and calls the
 * module on every invocation without holding the result. The static `rxIdentityAuthClient` fails
 * with `NullPointerException` if the module returns null.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_RxIdentityAuthClientFactory implements Factory<RxIdentityAuthClient> {
  private final AuthModule module;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public AuthModule_RxIdentityAuthClientFactory(AuthModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public RxIdentityAuthClient get() {
    // The client is fetched from the provider only when `get()` runs, not when the factory is
    // constructed, so building the factory does not build the client.
    return rxIdentityAuthClient(module, identityAuthClientProvider.get());
  }

  public static AuthModule_RxIdentityAuthClientFactory create(AuthModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new AuthModule_RxIdentityAuthClientFactory(module, identityAuthClientProvider);
  }

  public static RxIdentityAuthClient rxIdentityAuthClient(AuthModule instance,
      IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNullFromProvides(instance.rxIdentityAuthClient(identityAuthClient));
  }
}
