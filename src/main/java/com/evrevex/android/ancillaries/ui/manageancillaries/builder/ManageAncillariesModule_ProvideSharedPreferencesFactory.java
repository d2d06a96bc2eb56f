/*
 * Opens the screen's shared preferences through ManageAncillariesModule with no other inputs.
 * get() and the static provideSharedPreferences both delegate to the module and throw
 * NullPointerException if it returns null.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAncillariesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ManageAncillariesModule module;

  public ManageAncillariesModule_ProvideSharedPreferencesFactory(ManageAncillariesModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Not memoized here: each call asks the module again.
    return provideSharedPreferences(module);
  }

  public static ManageAncillariesModule_ProvideSharedPreferencesFactory create(
      ManageAncillariesModule module) {
    return new ManageAncillariesModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(ManageAncillariesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences());
  }
}
