/*
 * Sets the view model and shared-preferences fields on an onboarding activity. injectMembers takes
 * one value from each of two providers and passes them to the static setters. The onboarding
 * component calls those setters directly with values it has already resolved.
 */
package com.ixrerex.android.fusion.ui.onboarding;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingActivity_MembersInjector(Provider<OnboardingViewModel> viewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingActivity_MembersInjector(viewModelProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The providers are asked again on every call, so the instance returned depends on the
    // provider passed in. A caching provider such as a DoubleCheck wrapper returns its first value
    // every time.
    injectViewModel(instance, viewModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity.viewModel")
  public static void injectViewModel(OnboardingActivity instance, OnboardingViewModel viewModel) {
    // This class writes the activity's fields directly from the same package, so the fields must
    // not be private or this will not compile.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity.sharedPreferences")
  public static void injectSharedPreferences(OnboardingActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
