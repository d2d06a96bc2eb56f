/*
 * Dagger factory for the summary interactor. Each get takes a repository from its provider, passes
 * it to the module's provideInteractor, and throws if that method returns null.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.builder;

import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.bags.ui.summary.core.interactor.BagsSummaryInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BaggageSummaryModule_ProvideInteractorFactory
    implements Factory<BagsSummaryInteractor> {
  private final BaggageSummaryModule module;

  private final Provider<RxBooRepository> loaderProvider;

  public BaggageSummaryModule_ProvideInteractorFactory(
      BaggageSummaryModule module, Provider<RxBooRepository> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public BagsSummaryInteractor get() {
    // Nothing is cached here, so each call resolves the repository again and builds a new
    // interactor.
    return provideInteractor(module, loaderProvider.get());
  }

  public static BaggageSummaryModule_ProvideInteractorFactory create(
      BaggageSummaryModule module, Provider<RxBooRepository> loaderProvider) {
    return new BaggageSummaryModule_ProvideInteractorFactory(module, loaderProvider);
  }

  /**
   * Static path for a caller that already holds the repository; the null check still applies.
   */
  public static BagsSummaryInteractor provideInteractor(
      BaggageSummaryModule module, RxBooRepository rxBooRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(rxBooRepository));
  }
}
