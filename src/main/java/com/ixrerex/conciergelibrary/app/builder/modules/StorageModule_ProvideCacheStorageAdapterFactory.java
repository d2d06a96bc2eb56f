/*
 * Produces the CacheStorageAdapter from StorageModule.provideCacheStorageAdapter, combining a
 * Storage with the ConciergeItineraryConfig. Both dependencies arrive as Providers and are
 * resolved only inside get(), so the factory can be created before either object exists.
 * CacheStorageAdapter is the type that StorageModule_RefreshManagerFactory and
 * TripsLoaderModule.rxTripsLoader consume.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.lightcache.Storage;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_ProvideCacheStorageAdapterFactory
    implements Factory<CacheStorageAdapter> {
  private final StorageModule module;

  private final Provider<Storage> storageProvider;

  /**
   * Config source, read once per get(), after the storage provider.
   */
  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  public StorageModule_ProvideCacheStorageAdapterFactory(
      StorageModule module,
      Provider<Storage> storageProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
  }

  @Override
  public CacheStorageAdapter get() {
    // Arguments evaluate left to right, so Storage is resolved before the config; a provider that
    // throws stops the call before the module method runs.
    return provideCacheStorageAdapter(
        module, storageProvider.get(), conciergeItineraryConfigProvider.get());
  }

  public static StorageModule_ProvideCacheStorageAdapterFactory create(
      StorageModule module,
      Provider<Storage> storageProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    return new StorageModule_ProvideCacheStorageAdapterFactory(
        module, storageProvider, conciergeItineraryConfigProvider);
  }

  /**
   * Direct entry when both inputs are at hand; a null return from the module method becomes a
   * NullPointerException.
   */
  public static CacheStorageAdapter provideCacheStorageAdapter(
      StorageModule instance, Storage storage, ConciergeItineraryConfig config) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCacheStorageAdapter(storage, config));
  }
}
