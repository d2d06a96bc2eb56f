/*
 * Builds a LoyaltyView through LoyaltyModule.provideView, fetching the Context from its provider
 * on each get. The static provideView throws NullPointerException if the module returns null.
 * Caching comes only from the component's DoubleCheck wrapper.
 */
package com.ixrerex.android.fusion.ui.loyalty.builder;

import android.content.Context;

import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyModule_ProvideViewFactory implements Factory<LoyaltyView> {
  private final LoyaltyModule module;

  private final Provider<Context> contextProvider;

  public LoyaltyModule_ProvideViewFactory(LoyaltyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyView get() {
    // In DaggerLoyaltyComponent the context provider is a DoubleCheck, so every view built here
    // receives the same activity.
    return provideView(module, contextProvider.get());
  }

  public static LoyaltyModule_ProvideViewFactory create(LoyaltyModule module,
      Provider<Context> contextProvider) {
    return new LoyaltyModule_ProvideViewFactory(module, contextProvider);
  }

  public static LoyaltyView provideView(LoyaltyModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
