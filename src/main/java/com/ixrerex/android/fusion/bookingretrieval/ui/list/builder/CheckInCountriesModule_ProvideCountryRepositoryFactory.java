/*
 * Adapts CheckInCountriesModule to a Factory. Both get and the static provideCountryRepository
 * call the module's provider method and reject a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list.builder;

import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckInCountriesModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final CheckInCountriesModule module;

  public CheckInCountriesModule_ProvideCountryRepositoryFactory(CheckInCountriesModule module) {
    this.module = module;
  }

  @Override
  public CountryRepository get() {
    return provideCountryRepository(module);
  }

  public static CheckInCountriesModule_ProvideCountryRepositoryFactory create(
      CheckInCountriesModule module) {
    return new CheckInCountriesModule_ProvideCountryRepositoryFactory(module);
  }

  public static CountryRepository provideCountryRepository(CheckInCountriesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // module built with a null repository fails here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository());
  }
}
