/*
 * Gives ProfileLoginWebActivity its view-model factory field, either resolved from a provider in
 * injectMembers or passed in ready through injectFactory.
 */
package com.dalsalor.android.loyalty.ui.profilelogin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLoginWebActivity_MembersInjector implements MembersInjector<ProfileLoginWebActivity> {
  private final Provider<ProfileLoginWebViewModelFactory> factoryProvider;

  public ProfileLoginWebActivity_MembersInjector(
      Provider<ProfileLoginWebViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileLoginWebActivity> create(
      Provider<ProfileLoginWebViewModelFactory> factoryProvider) {
    return new ProfileLoginWebActivity_MembersInjector(factoryProvider);}

  @Override
  public void injectMembers(ProfileLoginWebActivity instance) {
    // The provider is called once per injection, so the activity receives whatever instance the
    // provider's scoping yields at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProfileLoginWebActivity instance,
      ProfileLoginWebViewModelFactory factory) {
    instance.factory = factory;
  }
}
