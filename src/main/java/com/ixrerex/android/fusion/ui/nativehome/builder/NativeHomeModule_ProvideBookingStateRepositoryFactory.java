/*
 * Supplies a BookingStateRepository built by NativeHomeModule from SharedPreferences, which are
 * read from the held provider each time.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import android.content.SharedPreferences;

import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideBookingStateRepositoryFactory implements Factory<BookingStateRepository> {
  private final NativeHomeModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public NativeHomeModule_ProvideBookingStateRepositoryFactory(NativeHomeModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BookingStateRepository get() {
    // Creates a new repository on every call. DaggerNativeHomeComponent wraps this factory in
    // DoubleCheck so that one repository serves the whole component.
    return provideBookingStateRepository(module, preferencesProvider.get());
  }

  public static NativeHomeModule_ProvideBookingStateRepositoryFactory create(NativeHomeModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // The preferences provider is stored unread, so the parent component is not queried until the
    // first get.
    return new NativeHomeModule_ProvideBookingStateRepositoryFactory(module, preferencesProvider);
  }

  public static BookingStateRepository provideBookingStateRepository(NativeHomeModule instance,
      SharedPreferences preferences) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingStateRepository(preferences));
  }
}
