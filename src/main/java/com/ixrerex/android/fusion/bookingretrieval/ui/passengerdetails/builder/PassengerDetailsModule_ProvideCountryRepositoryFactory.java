/*
 * Exposes the country repository held by the module through a Provider and calls the module afresh
 * on each get().
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerDetailsModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final PassengerDetailsModule module;

  public PassengerDetailsModule_ProvideCountryRepositoryFactory(
      PassengerDetailsModule module) {
    this.module = module;
  }

  // Takes no dependencies, so get() is only the static call on the stored module.
  @Override
  public CountryRepository get() {
    return provideCountryRepository(module);
  }

  public static PassengerDetailsModule_ProvideCountryRepositoryFactory create(
      PassengerDetailsModule module) {
    return new PassengerDetailsModule_ProvideCountryRepositoryFactory(module);
  }

  // Throws a NullPointerException if the module was constructed with a null country repository,
  // rather than passing null on.
  public static CountryRepository provideCountryRepository(PassengerDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository());
  }
}
