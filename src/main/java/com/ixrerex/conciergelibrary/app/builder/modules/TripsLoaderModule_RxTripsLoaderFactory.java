/*
 * Supplies an RxTripsRepository to the Dagger object graph by taking one instance from each of ten
 * providers and passing them to TripsLoaderModule.rxTripsLoader. The graph builds the factory
 * through create and then calls get whenever it needs a repository. Each call to get resolves
 * every provider again, so whether callers share one repository depends on how those providers and
 * their scopes are set up elsewhere. The static rxTripsLoader lets a caller that already holds the
 * dependencies skip the providers and still get the null check on the module's result.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.SharedPreferences;

import com.ixrerex.android.lightcache.RxStorage;
import com.ixrerex.android.tripstore.client.android.impl.AndroidTripStoreOperations;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsLoaderModule_RxTripsLoaderFactory implements Factory<RxTripsRepository> {
  // The module instance whose rxTripsLoader method builds the repository; this factory only
  // gathers the arguments for it.
  private final TripsLoaderModule module;

  // Providers are stored unresolved, so no dependency is created until get runs.
  private final Provider<AndroidTripStoreOperations> tripStoreOperationsProvider;

  private final Provider<MetadataStorage> metadataStorageProvider;

  private final Provider<ConciergeItineraryConfig> configProvider;

  private final Provider<RxStorage> rxStorageProvider;

  private final Provider<AndroidRxSchedulers> schedulersProvider;

  private final Provider<MemoryCache> memoryCacheProvider;

  private final Provider<CacheStorageAdapter> cacheStorageAdapterProvider;

  private final Provider<RxBooService> rxBooServiceProvider;

  private final Provider<TripImportAnalyticCallback> tripImportAnalyticCallbackProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TripsLoaderModule_RxTripsLoaderFactory(TripsLoaderModule module,
      Provider<AndroidTripStoreOperations> tripStoreOperationsProvider,
      Provider<MetadataStorage> metadataStorageProvider,
      Provider<ConciergeItineraryConfig> configProvider, Provider<RxStorage> rxStorageProvider,
      Provider<AndroidRxSchedulers> schedulersProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<CacheStorageAdapter> cacheStorageAdapterProvider,
      Provider<RxBooService> rxBooServiceProvider,
      Provider<TripImportAnalyticCallback> tripImportAnalyticCallbackProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // No null checks are made here; a null provider only fails later, when get dereferences it.
    this.module = module;
    this.tripStoreOperationsProvider = tripStoreOperationsProvider;
    this.metadataStorageProvider = metadataStorageProvider;
    this.configProvider = configProvider;
    this.rxStorageProvider = rxStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.cacheStorageAdapterProvider = cacheStorageAdapterProvider;
    this.rxBooServiceProvider = rxBooServiceProvider;
    this.tripImportAnalyticCallbackProvider = tripImportAnalyticCallbackProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxTripsRepository get() {
    // The arguments are passed in the same order as the parameters of the static rxTripsLoader
    // below. Each call asks all ten providers for a value, and it does so every time get runs.
    return rxTripsLoader(module, tripStoreOperationsProvider.get(), metadataStorageProvider.get(), configProvider.get(), rxStorageProvider.get(), schedulersProvider.get(), memoryCacheProvider.get(), cacheStorageAdapterProvider.get(), rxBooServiceProvider.get(), tripImportAnalyticCallbackProvider.get(), sharedPreferencesProvider.get());
  }

  // Forwards to the constructor unchanged; the graph uses this method rather than calling new.
  public static TripsLoaderModule_RxTripsLoaderFactory create(TripsLoaderModule module,
      Provider<AndroidTripStoreOperations> tripStoreOperationsProvider,
      Provider<MetadataStorage> metadataStorageProvider,
      Provider<ConciergeItineraryConfig> configProvider, Provider<RxStorage> rxStorageProvider,
      Provider<AndroidRxSchedulers> schedulersProvider,
      Provider<MemoryCache> memoryCacheProvider,
      Provider<CacheStorageAdapter> cacheStorageAdapterProvider,
      Provider<RxBooService> rxBooServiceProvider,
      Provider<TripImportAnalyticCallback> tripImportAnalyticCallbackProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TripsLoaderModule_RxTripsLoaderFactory(module, tripStoreOperationsProvider, metadataStorageProvider, configProvider, rxStorageProvider, schedulersProvider, memoryCacheProvider, cacheStorageAdapterProvider, rxBooServiceProvider, tripImportAnalyticCallbackProvider, sharedPreferencesProvider);
  }

  // Builds the repository without providers, for callers that already hold every dependency.
  public static RxTripsRepository rxTripsLoader(TripsLoaderModule instance,
      AndroidTripStoreOperations tripStoreOperations, MetadataStorage metadataStorage,
      ConciergeItineraryConfig config, RxStorage rxStorage, AndroidRxSchedulers schedulers,
      MemoryCache memoryCache, CacheStorageAdapter cacheStorageAdapter, RxBooService rxBooService,
      TripImportAnalyticCallback tripImportAnalyticCallback,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.rxTripsLoader(tripStoreOperations, metadataStorage, config, rxStorage, schedulers, memoryCache, cacheStorageAdapter, rxBooService, tripImportAnalyticCallback, sharedPreferences));
  }
}
