/*
 * Adapts LandingModule.provideBookingStateRepository to a Factory. Its get() takes
 * SharedPreferences from a provider and passes it through the static helper, which throws
 * NullPointerException if the module returns null. On its own, each get() builds a new repository;
 * the component's DoubleCheck keeps one per scope.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import android.content.SharedPreferences;

import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LandingModule_ProvideBookingStateRepositoryFactory implements Factory<BookingStateRepository> {
  private final LandingModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LandingModule_ProvideBookingStateRepositoryFactory(LandingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BookingStateRepository get() {
    // Preferences are fetched on each call rather than at construction, so the provider only needs
    // to work by the first get().
    return provideBookingStateRepository(module, sharedPreferencesProvider.get());
  }

  public static LandingModule_ProvideBookingStateRepositoryFactory create(LandingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LandingModule_ProvideBookingStateRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static BookingStateRepository provideBookingStateRepository(LandingModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingStateRepository(sharedPreferences));
  }
}
