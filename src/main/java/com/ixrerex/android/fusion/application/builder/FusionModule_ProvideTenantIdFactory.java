/*
 * Dagger factory for the String bound under TENANT_ID. get() resolves a Context and has
 * FusionModule read the tenant value from resources.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideTenantIdFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Resolved inside get(), not at construction, and never cached here.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideTenantIdFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideTenantId(module, contextProvider.get());
  }

  public static FusionModule_ProvideTenantIdFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideTenantIdFactory(module, contextProvider);
  }

  public static String provideTenantId(FusionModule instance, Context context) {
    // Missing resources fail in the module with Resources.NotFoundException; a null string fails
    // here with NullPointerException instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideTenantId(context));
  }
}
