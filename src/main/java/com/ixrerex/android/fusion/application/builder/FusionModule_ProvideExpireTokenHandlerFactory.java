/*
 * Dagger factory for ExpiredTokenHandler. The static helper calls the module, which builds a new
 * DefaultExpiredTokenHandler around a new, empty MutableLiveData.
 */
package com.ixrerex.android.fusion.application.builder;

import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FusionModule_ProvideExpireTokenHandlerFactory implements Factory<ExpiredTokenHandler> {
  private final FusionModule module;

  public FusionModule_ProvideExpireTokenHandlerFactory(FusionModule module) {
    this.module = module;
  }

  @Override
  public ExpiredTokenHandler get() {
    // Every direct call yields a separate handler with its own LiveData; only the component's
    // scoping gives callers a shared one.
    return provideExpireTokenHandler(module);
  }

  public static FusionModule_ProvideExpireTokenHandlerFactory create(FusionModule module) {
    return new FusionModule_ProvideExpireTokenHandlerFactory(module);
  }

  public static ExpiredTokenHandler provideExpireTokenHandler(FusionModule instance) {
    // A null handler from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExpireTokenHandler());
  }
}
