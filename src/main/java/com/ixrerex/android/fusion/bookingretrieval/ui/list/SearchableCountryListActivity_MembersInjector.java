/*
 * Sets the countryRepository field of a SearchableCountryListActivity from a provider, either
 * through an injector instance or through the static setter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.list;

import com.ixrerex.android.fusion.bookingretrieval.network.CountryRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchableCountryListActivity_MembersInjector implements MembersInjector<SearchableCountryListActivity> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public SearchableCountryListActivity_MembersInjector(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static MembersInjector<SearchableCountryListActivity> create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SearchableCountryListActivity_MembersInjector(countryRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchableCountryListActivity instance) {
    // The provider is queried on each injectMembers call, so each activity gets whatever instance
    // that provider yields at that moment.
    injectCountryRepository(instance, countryRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.list.SearchableCountryListActivity.countryRepository")
  public static void injectCountryRepository(SearchableCountryListActivity instance,
      CountryRepository countryRepository) {
    // Writes the field directly. This works only because the field is package-private and this
    // class is in the same package, so making the field private would break it.
    instance.countryRepository = countryRepository;
  }
}
