/*
 * Wraps LandingModule.provideInteractor as a Factory for LandingInteractor. Its get() reads an
 * AnalyticsManager from its provider and hands it to the static provideInteractor, which rejects a
 * null result with NullPointerException. Without the component's DoubleCheck wrapper, every get()
 * would build a new interactor.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.ui.landing.core.interactor.LandingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LandingModule_ProvideInteractorFactory implements Factory<LandingInteractor> {
  private final LandingModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LandingModule_ProvideInteractorFactory(LandingModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LandingInteractor get() {
    // The analytics provider is asked on every call, so the value is whatever FusionComponent
    // returns at that moment.
    return provideInteractor(module, analyticsManagerProvider.get());
  }

  public static LandingModule_ProvideInteractorFactory create(LandingModule module,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LandingModule_ProvideInteractorFactory(module, analyticsManagerProvider);
  }

  public static LandingInteractor provideInteractor(LandingModule instance,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(analyticsManager));
  }
}
