/*
 * Wires the trip data layer: two network operation clients, one for the trip store and one for
 * trip sharing, plus the repositories built on them. AndroidTripStoreOperations feeds
 * DefaultRxTripsRepository together with the storage, cache, scheduler and analytics objects,
 * while AndroidTripSharingOperations feeds DefaultTripsRepository. StorageModule supplies
 * MetadataStorage, RxStorage, MemoryCache and CacheStorageAdapter, which rxTripsLoader consumes.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.SharedPreferences;

import com.ixrerex.android.lightcache.RxStorage;
import com.ixrerex.android.tripstore.client.android.impl.AndroidTripSharingOperations;
import com.ixrerex.android.tripstore.client.android.impl.AndroidTripStoreOperations;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;
import com.ixrerex.conciergelibrary.network.trip.DefaultRxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.DefaultTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.TripStoreGson;
import com.ixrerex.conciergelibrary.network.trip.TripsRepository;
import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Provides;

import okhttp3.OkHttpClient;

/**
 * Any component that installs this module also installs the four listed modules, and the provider
 * methods below can draw on their bindings.
 */
@dagger.Module(
        includes = {
                StorageModule.class,
                ConciergeItineraryModule.class,
                IdentityAuthClientModule.class,
                RxModule.class
        }
)
public class TripsLoaderModule {

    // Arguments go to the DefaultRxTripsRepository constructor in its own order, with storage and
    // memoryCache ahead of config and rxSchedulers, not in this method's parameter order. The
    // method is unscoped, so every injection of RxTripsRepository builds a new repository.
    @Provides
    public RxTripsRepository rxTripsLoader(
            AndroidTripStoreOperations tripsLoader,
            MetadataStorage metadataStorage,
            ConciergeItineraryConfig config,
            RxStorage storage,
            AndroidRxSchedulers rxSchedulers,
            MemoryCache memoryCache,
            CacheStorageAdapter cacheStorageAdapter,
            RxBooService rxBooService,
            TripImportAnalyticCallback tripImportAnalyticCallback,
            SharedPreferences sharedPreferences) {
        return new DefaultRxTripsRepository(
                tripsLoader,
                metadataStorage,
                storage,
                memoryCache,
                config,
                rxSchedulers,
                cacheStorageAdapter,
                rxBooService,
                tripImportAnalyticCallback,
                sharedPreferences);
    }

    @Provides
    public TripsRepository provideTripsLoader(AndroidTripSharingOperations tripSharingTemplate) {
        return new DefaultTripsRepository(tripSharingTemplate);
    }

    // The parameter named accountsManager is the IdentityAuthClient handed to the client. Trip
    // store calls target config.tedEndpoint under config.tenantID, using the shared OkHttpClient
    // and the TripStoreGson serializer.
    @Provides
    public AndroidTripStoreOperations provideTripStoreTemplate(
            ConciergeItineraryConfig config, OkHttpClient okHttpClient, IdentityAuthClient accountsManager
    ) {
        return new AndroidTripStoreOperations(
                config.tedEndpoint,
                config.tenantID,
                okHttpClient,
                TripStoreGson.instance(),
                accountsManager
        );
    }

    // Mirrors provideTripStoreTemplate but points at config.tripSharingEndpoint. Both methods pass
    // the config field values at construction, unlike the tenant lambda in TripImageLoaderModule,
    // so a later change to those fields reaches only instances built afterwards.
    @Provides
    public AndroidTripSharingOperations provideTripSharingTemplate(
            ConciergeItineraryConfig config,
            OkHttpClient okHttpClient,
            IdentityAuthClient identityAuthClient
    ) {
        return new AndroidTripSharingOperations(
                config.tripSharingEndpoint,
                config.tenantID,
                okHttpClient,
                TripStoreGson.instance(),
                identityAuthClient
        );
    }
}
