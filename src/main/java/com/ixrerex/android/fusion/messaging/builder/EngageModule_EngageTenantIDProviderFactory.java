/*
 * Dagger factory for the EngageTenantIDProvider binding. On each get() it pulls a Context from the
 * injected provider and passes it to the EngageModule instance's provider method, so the module,
 * not this class, decides how the tenant ID provider is built.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.content.Context;

import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModule_EngageTenantIDProviderFactory implements Factory<EngageTenantIDProvider> {
  private final EngageModule module;

  private final Provider<Context> contextProvider;

  public EngageModule_EngageTenantIDProviderFactory(EngageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EngageTenantIDProvider get() {
    // The Context is fetched fresh on every call, and this class keeps no instance of its own.
    return engageTenantIDProvider(module, contextProvider.get());
  }

  public static EngageModule_EngageTenantIDProviderFactory create(EngageModule module,
      Provider<Context> contextProvider) {
    return new EngageModule_EngageTenantIDProviderFactory(module, contextProvider);
  }

  public static EngageTenantIDProvider engageTenantIDProvider(EngageModule instance,
      Context context) {
    // A null result from the module fails here with a NullPointerException rather than reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.engageTenantIDProvider(context));
  }
}
