/*
 * Adapts the module's connectivity-manager method to the Factory interface, so the component can
 * call it on demand and wrap it for caching. Both get and the static method call the module on
 * every invocation and reject a null result.
 */
package com.ixrerex.android.fusion.ui.onboarding.di;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingModule_ProvideAppConnectivityManagerFactory implements Factory<AppConnectivityManager> {
  private final OnboardingModule module;

  public OnboardingModule_ProvideAppConnectivityManagerFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public AppConnectivityManager get() {
    return provideAppConnectivityManager(module);
  }

  public static OnboardingModule_ProvideAppConnectivityManagerFactory create(
      OnboardingModule module) {
    return new OnboardingModule_ProvideAppConnectivityManagerFactory(module);
  }

  public static AppConnectivityManager provideAppConnectivityManager(OnboardingModule instance) {
    // Throws NullPointerException if the module returns null, so callers never receive null from
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConnectivityManager());
  }
}
