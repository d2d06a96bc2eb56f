/*
 * Turns a view model factory into an onboarding view model by asking the module, fetching the
 * factory from its provider on each get. A null from the module throws NullPointerException, so
 * callers never receive null.
 */
package com.ixrerex.android.fusion.ui.onboarding.di;

import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModel;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingModule_ProvidesOnboardingViewModelFactory implements Factory<OnboardingViewModel> {
  private final OnboardingModule module;

  private final Provider<OnboardingViewModelFactory> factoryProvider;

  public OnboardingModule_ProvidesOnboardingViewModelFactory(OnboardingModule module,
      Provider<OnboardingViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The factory is fetched here rather than in the constructor, which keeps its creation lazy.
    // With the component's cached provider, every call reuses the same factory.
    return providesOnboardingViewModel(module, factoryProvider.get());
  }

  public static OnboardingModule_ProvidesOnboardingViewModelFactory create(
      OnboardingModule module, Provider<OnboardingViewModelFactory> factoryProvider) {
    return new OnboardingModule_ProvidesOnboardingViewModelFactory(module, factoryProvider);
  }

  public static OnboardingViewModel providesOnboardingViewModel(OnboardingModule instance,
      OnboardingViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingViewModel(factory));
  }
}
