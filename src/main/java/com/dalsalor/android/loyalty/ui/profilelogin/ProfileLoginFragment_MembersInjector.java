/*
 * Sets a ProfileLoginFragment's Analytics field, either from a provider through injectMembers or
 * directly through the static injectAnalytics setter.
 */
package com.dalsalor.android.loyalty.ui.profilelogin;

import com.dalsalor.android.loyalty.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLoginFragment_MembersInjector implements MembersInjector<ProfileLoginFragment> {
  private final Provider<Analytics> analyticsProvider;

  public ProfileLoginFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ProfileLoginFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new ProfileLoginFragment_MembersInjector(analyticsProvider);}

  @Override
  public void injectMembers(ProfileLoginFragment instance) {
    // Each call requests a value from the provider and overwrites any earlier assignment.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ProfileLoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
