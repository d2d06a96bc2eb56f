/*
 * Dagger factory that builds the Rx wrapper around the identity auth client. get() first resolves
 * the plain client through its provider, then passes it to the module, which wraps it in a new
 * RxIdentityAuthClient. The static helpers let component code build this factory or call the
 * module directly. A null result becomes a NullPointerException.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IdentityAuthClientModule_RxIdentityAuthClientFactory implements Factory<RxIdentityAuthClient> {
  private final IdentityAuthClientModule module;

  /**
   * This provider is queried on every get() call, so each wrapper wraps whatever client it returns
   * at that moment.
   */
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public IdentityAuthClientModule_RxIdentityAuthClientFactory(IdentityAuthClientModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public RxIdentityAuthClient get() {
    return rxIdentityAuthClient(module, identityAuthClientProvider.get());
  }

  public static IdentityAuthClientModule_RxIdentityAuthClientFactory create(
      IdentityAuthClientModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new IdentityAuthClientModule_RxIdentityAuthClientFactory(module, identityAuthClientProvider);
  }

  public static RxIdentityAuthClient rxIdentityAuthClient(IdentityAuthClientModule instance,
      IdentityAuthClient identityAuthClient) {
    return Preconditions.checkNotNullFromProvides(instance.rxIdentityAuthClient(identityAuthClient));
  }
}
