/*
 * Dagger factory for the GDPRClient binding. The static helper asks the module, which constructs a
 * DefaultGDPRClient with no arguments.
 */
package com.ixrerex.android.fusion.application.builder;

import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FusionModule_ProvidesClientFactory implements Factory<GDPRClient> {
  private final FusionModule module;

  public FusionModule_ProvidesClientFactory(FusionModule module) {
    this.module = module;
  }

  @Override
  public GDPRClient get() {
    // Each direct call produces a separate DefaultGDPRClient; only the component's scope makes
    // callers share one.
    return providesClient(module);
  }

  public static FusionModule_ProvidesClientFactory create(FusionModule module) {
    return new FusionModule_ProvidesClientFactory(module);
  }

  public static GDPRClient providesClient(FusionModule instance) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesClient());
  }
}
