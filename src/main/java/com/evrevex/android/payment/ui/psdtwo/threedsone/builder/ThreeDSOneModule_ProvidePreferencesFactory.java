/*
 * Supplies SharedPreferences by passing a Context, taken from contextProvider on each get(), to
 * the module's providePreferences. The factory does no caching itself. Caching comes from the
 * DoubleCheck wrapper that DaggerThreeDSOneComponent puts around it.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDSOneModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final ThreeDSOneModule module;

  private final Provider<Context> contextProvider;

  public ThreeDSOneModule_ProvidePreferencesFactory(ThreeDSOneModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static ThreeDSOneModule_ProvidePreferencesFactory create(ThreeDSOneModule module,
      Provider<Context> contextProvider) {
    return new ThreeDSOneModule_ProvidePreferencesFactory(module, contextProvider);
  }

  // Static form used by get(). A null returned by the module is turned into a NullPointerException
  // instead of being handed to the activity.
  public static SharedPreferences providePreferences(ThreeDSOneModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferences(context));
  }
}
