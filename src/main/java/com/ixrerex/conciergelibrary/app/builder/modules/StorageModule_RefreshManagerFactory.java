/*
 * Supplies TripRefreshManager by handing a CacheStorageAdapter and the ConciergeItineraryConfig to
 * StorageModule.refreshManager. Construction only stores the module and two providers; the adapter
 * and the config are fetched in get(), adapter first. By type, the refresh manager is the last
 * step in the chain Gson and File to Storage, Storage to CacheStorageAdapter, then adapter to
 * TripRefreshManager.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_RefreshManagerFactory implements Factory<TripRefreshManager> {
  private final StorageModule module;

  /**
   * Resolved on every get(), so the manager receives whichever adapter the provider returns at
   * that moment.
   */
  private final Provider<CacheStorageAdapter> cacheStorageAdapterProvider;

  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  public StorageModule_RefreshManagerFactory(
      StorageModule module,
      Provider<CacheStorageAdapter> cacheStorageAdapterProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    this.module = module;
    this.cacheStorageAdapterProvider = cacheStorageAdapterProvider;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
  }

  @Override
  public TripRefreshManager get() {
    return refreshManager(
        module, cacheStorageAdapterProvider.get(), conciergeItineraryConfigProvider.get());
  }

  public static StorageModule_RefreshManagerFactory create(
      StorageModule module,
      Provider<CacheStorageAdapter> cacheStorageAdapterProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    return new StorageModule_RefreshManagerFactory(
        module, cacheStorageAdapterProvider, conciergeItineraryConfigProvider);
  }

  /**
   * Throws NullPointerException if the module yields null, keeping null out of injected fields.
   */
  public static TripRefreshManager refreshManager(
      StorageModule instance,
      CacheStorageAdapter cacheStorageAdapter,
      ConciergeItineraryConfig config) {
    return Preconditions.checkNotNullFromProvides(
        instance.refreshManager(cacheStorageAdapter, config));
  }
}
