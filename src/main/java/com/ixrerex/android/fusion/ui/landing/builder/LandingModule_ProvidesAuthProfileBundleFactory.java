/*
 * Builds the auth profile Bundle by passing a WrappedLoyaltyRepository from its provider to
 * LandingModule.providesAuthProfileBundle. Each get() fetches the repository and builds a new
 * Bundle through the module. The static helper throws NullPointerException if the module returns
 * null. The component's DoubleCheck wrapper is what keeps one Bundle per scope.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import android.os.Bundle;

import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LandingModule_ProvidesAuthProfileBundleFactory implements Factory<Bundle> {
  private final LandingModule module;

  private final Provider<WrappedLoyaltyRepository> repositoryProvider;

  public LandingModule_ProvidesAuthProfileBundleFactory(LandingModule module,
      Provider<WrappedLoyaltyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Bundle get() {
    return providesAuthProfileBundle(module, repositoryProvider.get());
  }

  public static LandingModule_ProvidesAuthProfileBundleFactory create(LandingModule module,
      Provider<WrappedLoyaltyRepository> repositoryProvider) {
    return new LandingModule_ProvidesAuthProfileBundleFactory(module, repositoryProvider);
  }

  public static Bundle providesAuthProfileBundle(LandingModule instance,
      WrappedLoyaltyRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthProfileBundle(repository));
  }
}
