/*
 * Fills the two injected fields of an AirportsSearchListActivity, its search helper and its
 * repository, from providers handed in at construction. injectMembers pulls one value from each
 * provider, the helper first and then the repository, and writes each straight into the activity's
 * field. The static inject methods do the same write for a caller that already holds the value, so
 * a component can reuse them without building this object.
 */
package com.ixrerex.android.fusion.ui.nativehome.airports;

import com.ixrerex.android.fusion.ui.nativehome.repository.AirportsSearchListRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirportsSearchListActivity_MembersInjector implements MembersInjector<AirportsSearchListActivity> {
  private final Provider<AirportsSearchHelper> airportsSearchHelperProvider;

  private final Provider<AirportsSearchListRepository> repositoryProvider;

  public AirportsSearchListActivity_MembersInjector(
      Provider<AirportsSearchHelper> airportsSearchHelperProvider,
      Provider<AirportsSearchListRepository> repositoryProvider) {
    this.airportsSearchHelperProvider = airportsSearchHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AirportsSearchListActivity> create(
      Provider<AirportsSearchHelper> airportsSearchHelperProvider,
      Provider<AirportsSearchListRepository> repositoryProvider) {
    return new AirportsSearchListActivity_MembersInjector(airportsSearchHelperProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(AirportsSearchListActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh helper
    // depends on how that provider was built.
    injectAirportsSearchHelper(instance, airportsSearchHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity.airportsSearchHelper")
  public static void injectAirportsSearchHelper(AirportsSearchListActivity instance,
      AirportsSearchHelper airportsSearchHelper) {
    // Writes the field directly from another class, so the activity's field cannot be private. No
    // null check is made on the value.
    instance.airportsSearchHelper = airportsSearchHelper;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity.repository")
  public static void injectRepository(AirportsSearchListActivity instance,
      AirportsSearchListRepository repository) {
    instance.repository = repository;
  }
}
