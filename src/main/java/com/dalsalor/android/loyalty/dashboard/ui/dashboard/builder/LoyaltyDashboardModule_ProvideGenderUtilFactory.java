/*
 * Supplies StringUtil through LoyaltyDashboardModule.provideGenderUtil, pulling the Context from
 * its provider on each request and refusing a null result.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.content.Context;

import com.dalsalor.android.loyalty.dashboard.utils.StringUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideGenderUtilFactory implements Factory<StringUtil> {
  private final LoyaltyDashboardModule module;

  private final Provider<Context> contextProvider;

  public LoyaltyDashboardModule_ProvideGenderUtilFactory(LoyaltyDashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringUtil get() {
    // The Context is fetched at call time, so the module sees whatever the provider returns then;
    // a null StringUtil raises NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideGenderUtil(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideGenderUtilFactory create(LoyaltyDashboardModule module,
      Provider<Context> contextProvider) {
    return new LoyaltyDashboardModule_ProvideGenderUtilFactory(module, contextProvider);
  }

  /**
   * For callers that already hold the module and a Context: skips the provider but keeps the same
   * null check.
   */
  public static StringUtil proxyProvideGenderUtil(LoyaltyDashboardModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideGenderUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
