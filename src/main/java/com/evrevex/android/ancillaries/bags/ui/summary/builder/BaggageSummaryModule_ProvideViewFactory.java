/*
 * Dagger factory for the summary view. Each get takes a Context from its provider, passes it to
 * the module's provideView, and throws if that method returns null.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import android.content.Context;

import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaggageSummaryModule_ProvideViewFactory implements Factory<BagsSummaryView> {
  private final BaggageSummaryModule module;

  /**
   * Declared as a plain Context; the component decides which binding feeds it, and the module
   * method's parameter asks for the themed qualifier.
   */
  private final Provider<Context> contextProvider;

  public BaggageSummaryModule_ProvideViewFactory(
      BaggageSummaryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BagsSummaryView get() {
    // Each call asks the provider again, so a new view is built each time unless that provider
    // caches.
    return provideView(module, contextProvider.get());
  }

  public static BaggageSummaryModule_ProvideViewFactory create(
      BaggageSummaryModule module, Provider<Context> contextProvider) {
    return new BaggageSummaryModule_ProvideViewFactory(module, contextProvider);
  }

  /**
   * Static path for a caller that already holds the context; the null check still runs.
   */
  public static BagsSummaryView provideView(BaggageSummaryModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideView(context));
  }
}
