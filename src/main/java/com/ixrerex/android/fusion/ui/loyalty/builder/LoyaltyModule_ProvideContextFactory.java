/*
 * Adapts LoyaltyModule.provideContext to a Factory, so every get calls the module again. The
 * static provideContext throws NullPointerException if the module returns null. Reuse of one
 * instance comes only from the component wrapping this factory in DoubleCheck.
 */
package com.ixrerex.android.fusion.ui.loyalty.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvideContextFactory implements Factory<Context> {
  private final LoyaltyModule module;

  public LoyaltyModule_ProvideContextFactory(LoyaltyModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LoyaltyModule_ProvideContextFactory create(LoyaltyModule module) {
    return new LoyaltyModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LoyaltyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
