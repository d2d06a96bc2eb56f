/*
 * Supplies a BookingStateRepository by passing the SharedPreferences taken from its provider to
 * FlightSearchModule.provideBookingStateRepository. get() resolves the preferences and delegates
 * to the static method, which also serves callers that already hold a SharedPreferences instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import android.content.SharedPreferences;

import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideBookingStateRepositoryFactory implements Factory<BookingStateRepository> {
  private final FlightSearchModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FlightSearchModule_ProvideBookingStateRepositoryFactory(FlightSearchModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BookingStateRepository get() {
    // No instance is kept, so each call resolves SharedPreferences anew and builds through the
    // module again. Whether the result is shared depends on how this factory is wrapped by the
    // caller.
    return provideBookingStateRepository(module, sharedPreferencesProvider.get());
  }

  public static FlightSearchModule_ProvideBookingStateRepositoryFactory create(
      FlightSearchModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FlightSearchModule_ProvideBookingStateRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static BookingStateRepository provideBookingStateRepository(FlightSearchModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingStateRepository(sharedPreferences));
  }
}
