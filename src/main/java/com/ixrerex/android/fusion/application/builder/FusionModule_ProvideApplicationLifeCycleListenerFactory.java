/*
 * Dagger factory for ApplicationLifeCycleListener that pairs the module with a provider of
 * SharedPreferences. Each get() first pulls preferences from that provider and then passes them to
 * the module method. The listener therefore writes to whatever storage that provider yields.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideApplicationLifeCycleListenerFactory implements Factory<ApplicationLifeCycleListener> {
  private final FusionModule module;

  /**
   * Resolved inside get() rather than in the constructor, so preferences are looked up only when a
   * listener is requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FusionModule_ProvideApplicationLifeCycleListenerFactory(FusionModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ApplicationLifeCycleListener get() {
    // Each call asks the module for a listener again; this class keeps no instance between calls.
    return provideApplicationLifeCycleListener(module, sharedPreferencesProvider.get());
  }

  public static FusionModule_ProvideApplicationLifeCycleListenerFactory create(
      FusionModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FusionModule_ProvideApplicationLifeCycleListenerFactory(module, sharedPreferencesProvider);
  }

  public static ApplicationLifeCycleListener provideApplicationLifeCycleListener(
      FusionModule instance, SharedPreferences sharedPreferences) {
    // A null listener from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationLifeCycleListener(sharedPreferences));
  }
}
