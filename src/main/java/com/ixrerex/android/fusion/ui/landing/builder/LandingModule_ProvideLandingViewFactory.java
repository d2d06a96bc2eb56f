/*
 * Builds a LandingView through LandingModule.provideLandingView and takes its three inputs from
 * providers. The constructor only stores those providers, so they may be wired before their own
 * targets exist; nothing is fetched until get(). Like get(), the static provideLandingView throws
 * NullPointerException if the module returns null.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LandingModule_ProvideLandingViewFactory implements Factory<LandingView> {
  private final LandingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Bundle> authProfileBundleProvider;

  public LandingModule_ProvideLandingViewFactory(LandingModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Bundle> authProfileBundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authProfileBundleProvider = authProfileBundleProvider;
  }

  @Override
  public LandingView get() {
    // Arguments are fetched left to right: context, then preferences, then the auth bundle.
    // Creating the view can therefore first cause that Bundle to be built from the loyalty
    // repository.
    return provideLandingView(module, contextProvider.get(), sharedPreferencesProvider.get(), authProfileBundleProvider.get());
  }

  public static LandingModule_ProvideLandingViewFactory create(LandingModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Bundle> authProfileBundleProvider) {
    return new LandingModule_ProvideLandingViewFactory(module, contextProvider, sharedPreferencesProvider, authProfileBundleProvider);
  }

  public static LandingView provideLandingView(LandingModule instance, Context context,
      SharedPreferences sharedPreferences, Bundle authProfileBundle) {
    return Preconditions.checkNotNullFromProvides(instance.provideLandingView(context, sharedPreferences, authProfileBundle));
  }
}
