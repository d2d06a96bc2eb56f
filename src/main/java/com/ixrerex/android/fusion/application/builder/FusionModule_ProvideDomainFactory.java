/*
 * Dagger factory for the String bound under CERTIFICATE_PINNING_DOMAIN. get() resolves a Context
 * and has FusionModule read the domain from resources.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideDomainFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Called on every get(); the factory stores only the module and this provider.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideDomainFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDomain(module, contextProvider.get());
  }

  public static FusionModule_ProvideDomainFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideDomainFactory(module, contextProvider);
  }

  public static String provideDomain(FusionModule instance, Context context) {
    // A null domain is turned into a NullPointerException instead of being handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDomain(context));
  }
}
