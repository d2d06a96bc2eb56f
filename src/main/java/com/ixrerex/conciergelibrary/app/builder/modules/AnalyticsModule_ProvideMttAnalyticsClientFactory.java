/*
 * Dagger factory that produces the analytics client by resolving an identity auth client and
 * passing it to the module's provide method. get() resolves that dependency again on each call.
 * The static helper lets component code call the module directly with an auth client it has
 * already resolved. Both routes reject a null result from the module.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvideMttAnalyticsClientFactory implements Factory<MttAnalyticsClient> {
  private final AnalyticsModule module;

  /**
   * Held as a Provider, so the auth client is looked up at each get() call, not when the factory
   * is built.
   */
  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public AnalyticsModule_ProvideMttAnalyticsClientFactory(AnalyticsModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideMttAnalyticsClient(module, identityAuthClientProvider.get());
  }

  public static AnalyticsModule_ProvideMttAnalyticsClientFactory create(AnalyticsModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new AnalyticsModule_ProvideMttAnalyticsClientFactory(module, identityAuthClientProvider);
  }

  public static MttAnalyticsClient provideMttAnalyticsClient(AnalyticsModule instance,
      IdentityAuthClient identityAuthClient) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null client never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMttAnalyticsClient(identityAuthClient));
  }
}
