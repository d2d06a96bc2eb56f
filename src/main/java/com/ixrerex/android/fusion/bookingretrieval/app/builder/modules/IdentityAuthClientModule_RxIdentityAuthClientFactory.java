/*
 * Builds an RxIdentityAuthClient from an IdentityAuthClientModule and a provider of the plain auth
 * client. get first reads the client from that provider, then passes it to the static method,
 * which calls the module and checks the result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IdentityAuthClientModule_RxIdentityAuthClientFactory
    implements Factory<RxIdentityAuthClient> {
  private final IdentityAuthClientModule module;

  /**
   * Read on every get rather than once at construction, so a caching provider here means every
   * wrapper shares one auth client.
   */
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public IdentityAuthClientModule_RxIdentityAuthClientFactory(
      IdentityAuthClientModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public RxIdentityAuthClient get() {
    // Each call produces a new wrapper, since the module method uses new. Only the inner client is
    // shared, and only if the provider caches.
    return rxIdentityAuthClient(module, identityAuthClientProvider.get());
  }

  public static IdentityAuthClientModule_RxIdentityAuthClientFactory create(
      IdentityAuthClientModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new IdentityAuthClientModule_RxIdentityAuthClientFactory(
        module, identityAuthClientProvider);
  }

  public static RxIdentityAuthClient rxIdentityAuthClient(
      IdentityAuthClientModule module, IdentityAuthClient identityAuthClient) {
    // The null check cannot fail, because the module returns a newly created wrapper.
    return Preconditions.checkNotNullFromProvides(module.rxIdentityAuthClient(identityAuthClient));
  }
}
