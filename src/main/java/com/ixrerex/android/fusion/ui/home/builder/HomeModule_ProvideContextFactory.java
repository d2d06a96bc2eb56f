/*
 * Dagger-generated factory for the Context binding. get returns the module's Activity through the
 * static provideContext, which throws instead of returning null. The component also caches it with
 * DoubleCheck, although the module returns the same Activity each time anyway.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideContextFactory implements Factory<Context> {
  private final HomeModule module;

  public HomeModule_ProvideContextFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static HomeModule_ProvideContextFactory create(HomeModule module) {
    return new HomeModule_ProvideContextFactory(module);
  }

  public static Context provideContext(HomeModule instance) {
    // Fails with an exception if the module was built with a null Activity.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
