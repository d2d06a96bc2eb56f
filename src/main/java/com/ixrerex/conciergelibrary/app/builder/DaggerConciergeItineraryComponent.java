/*
 * Implements the itinerary component by wiring module factories into providers. Callers fill a
 * Builder with module instances and call build. The private constructor then runs initialize,
 * which creates every provider in dependency order so each factory captures providers that already
 * exist. Providers wrapped in DoubleCheck build their object on the first get() and return that
 * same instance afterwards, so each object is shared within one component. Bare providers call
 * their module method again on every get(). The accessor methods read from these providers, or
 * call the itinerary module directly for the context, callback and config.
 */
package com.ixrerex.conciergelibrary.app.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.lightcache.RxStorage;
import com.ixrerex.android.lightcache.Storage;
import com.ixrerex.android.tripstore.client.android.impl.AndroidTripSharingOperations;
import com.ixrerex.android.tripstore.client.android.impl.AndroidTripStoreOperations;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.modules.AnalyticsModule;
import com.ixrerex.conciergelibrary.app.builder.modules.AnalyticsModule_ProvideMttAnalyticsClientFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.BoardingPassModule;
import com.ixrerex.conciergelibrary.app.builder.modules.BoardingPassModule_ProvideBoardingPassViewModelBuilderFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule_ConciergeItineraryCallbackFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule_ConciergeItineraryConfigFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule_ProvideContextFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule_RxBooServiceFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule_SharedPreferencesFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.ConciergeItineraryModule_TripImportAnalyticCallbackFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.IdentityAuthClientModule;
import com.ixrerex.conciergelibrary.app.builder.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.OkHttpModule;
import com.ixrerex.conciergelibrary.app.builder.modules.OkHttpModule_OkHttpClientFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.RxModule;
import com.ixrerex.conciergelibrary.app.builder.modules.RxModule_AndroidRxSchedulersFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_FileFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_GsonFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_MemoryCacheFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_MetadataStorageFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_ProvideCacheStorageAdapterFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_RefreshManagerFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_RxStorageFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.StorageModule_StorageFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.TripImageLoaderModule;
import com.ixrerex.conciergelibrary.app.builder.modules.TripImageLoaderModule_PicassoFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.TripImageLoaderModule_ProvideImageLoaderFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.TripsLoaderModule;
import com.ixrerex.conciergelibrary.app.builder.modules.TripsLoaderModule_ProvideTripSharingTemplateFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.TripsLoaderModule_ProvideTripStoreTemplateFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.TripsLoaderModule_ProvideTripsLoaderFactory;
import com.ixrerex.conciergelibrary.app.builder.modules.TripsLoaderModule_RxTripsLoaderFactory;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.network.trip.TripsRepository;
import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;
import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.squareup.picasso.Picasso;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * All provider fields are assigned once in initialize, which the constructor runs, so every
 * accessor sees non-null providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConciergeItineraryComponent implements ConciergeItineraryComponent {
  // Passed to the trip-store, trip-sharing and analytics factories, so all three get the same
  // cached auth client within a component.
  private Provider<IdentityAuthClient> provideAuthClientProvider;

  private Provider<Picasso> picassoProvider;

  // Not cached: each get() calls the itinerary module's context method again.
  private Provider<Context> provideContextProvider;

  // One cached client is shared by Picasso and by the trip-store and trip-sharing operations.
  private Provider<OkHttpClient> okHttpClientProvider;

  // Not cached, yet read by seven factories (Picasso, trip store, cache adapter, Rx trips loader,
  // boarding pass, trip sharing, refresh manager); each of them gets the config from the module
  // when it builds.
  private Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  private Provider<TripImageLoader> provideImageLoaderProvider;

  private Provider<AndroidTripStoreOperations> provideTripStoreTemplateProvider;

  private Provider<Gson> gsonProvider;

  private Provider<File> fileProvider;

  // Built from the Gson and file providers and shared by the metadata storage, Rx storage and
  // cache adapter.
  private Provider<Storage> storageProvider;

  private Provider<MetadataStorage> metadataStorageProvider;

  private Provider<RxStorage> rxStorageProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<MemoryCache> memoryCacheProvider;

  // The same cached adapter reaches both the Rx trips loader and the refresh manager, so both work
  // against one adapter instance.
  private Provider<CacheStorageAdapter> provideCacheStorageAdapterProvider;

  // These three bare providers are read only by the Rx trips loader factory, whose result is
  // cached, so that path asks the module for them when the loader is first built.
  private Provider<RxBooService> rxBooServiceProvider;

  private Provider<TripImportAnalyticCallback> tripImportAnalyticCallbackProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<RxTripsRepository> rxTripsLoaderProvider;

  private Provider<MttAnalyticsClient> provideMttAnalyticsClientProvider;

  private Provider<BoardingPassViewModelBuilder> provideBoardingPassViewModelBuilderProvider;

  private Provider<AndroidTripSharingOperations> provideTripSharingTemplateProvider;

  private Provider<TripsRepository> provideTripsLoaderProvider;

  private Provider<TripRefreshManager> refreshManagerProvider;

  private final DaggerConciergeItineraryComponent conciergeItineraryComponent = this;

  // Lets context(), conciergeItineraryCallback() and config() call the module's static factory
  // methods directly; the callback has no provider field at all.
  private final ConciergeItineraryModule conciergeItineraryModule;

  // Reached only through Builder.build, which makes sure all nine modules are non-null before
  // calling it.
  private DaggerConciergeItineraryComponent(ConciergeItineraryModule conciergeItineraryModuleParam,
      IdentityAuthClientModule identityAuthClientModuleParam,
      TripsLoaderModule tripsLoaderModuleParam, StorageModule storageModuleParam,
      RxModule rxModuleParam, OkHttpModule okHttpModuleParam,
      TripImageLoaderModule tripImageLoaderModuleParam, AnalyticsModule analyticsModuleParam,
      BoardingPassModule boardingPassModuleParam) {
    this.conciergeItineraryModule = conciergeItineraryModuleParam;
    // Must run inside the constructor, because every accessor except the three direct module calls
    // dereferences a provider field that only initialize assigns.
    initialize(conciergeItineraryModuleParam, identityAuthClientModuleParam, tripsLoaderModuleParam, storageModuleParam, rxModuleParam, okHttpModuleParam, tripImageLoaderModuleParam, analyticsModuleParam, boardingPassModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call stores the provider objects it is handed, so a field passed
  // here before its own assignment would be captured as null and would fail on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ConciergeItineraryModule conciergeItineraryModuleParam,
      final IdentityAuthClientModule identityAuthClientModuleParam,
      final TripsLoaderModule tripsLoaderModuleParam, final StorageModule storageModuleParam,
      final RxModule rxModuleParam, final OkHttpModule okHttpModuleParam,
      final TripImageLoaderModule tripImageLoaderModuleParam,
      final AnalyticsModule analyticsModuleParam, final BoardingPassModule boardingPassModuleParam) {
    // Assigned first because the trip-store, analytics and trip-sharing factories further down
    // take it.
    this.provideAuthClientProvider = DoubleCheck.provider(IdentityAuthClientModule_ProvideAuthClientFactory.create(identityAuthClientModuleParam));
    this.provideContextProvider = ConciergeItineraryModule_ProvideContextFactory.create(conciergeItineraryModuleParam);
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpModule_OkHttpClientFactory.create(okHttpModuleParam));
    this.conciergeItineraryConfigProvider = ConciergeItineraryModule_ConciergeItineraryConfigFactory.create(conciergeItineraryModuleParam);
    // Depends on the context, OkHttp and config providers, which are all assigned in the lines
    // above.
    this.picassoProvider = DoubleCheck.provider(TripImageLoaderModule_PicassoFactory.create(tripImageLoaderModuleParam, provideContextProvider, okHttpClientProvider, conciergeItineraryConfigProvider));
    this.provideImageLoaderProvider = DoubleCheck.provider(TripImageLoaderModule_ProvideImageLoaderFactory.create(tripImageLoaderModuleParam, picassoProvider));
    // Builds on the config, OkHttp and auth providers, so the trip-store operations share the HTTP
    // client and auth client with the other consumers.
    this.provideTripStoreTemplateProvider = DoubleCheck.provider(TripsLoaderModule_ProvideTripStoreTemplateFactory.create(tripsLoaderModuleParam, conciergeItineraryConfigProvider, okHttpClientProvider, provideAuthClientProvider));
    this.gsonProvider = DoubleCheck.provider(StorageModule_GsonFactory.create(storageModuleParam));
    this.fileProvider = DoubleCheck.provider(StorageModule_FileFactory.create(storageModuleParam, provideContextProvider));
    // Comes after gson and file, its two inputs, and before the metadata, Rx storage and cache
    // adapter providers that wrap it.
    this.storageProvider = DoubleCheck.provider(StorageModule_StorageFactory.create(storageModuleParam, gsonProvider, fileProvider));
    this.metadataStorageProvider = DoubleCheck.provider(StorageModule_MetadataStorageFactory.create(storageModuleParam, storageProvider));
    this.rxStorageProvider = DoubleCheck.provider(StorageModule_RxStorageFactory.create(storageModuleParam, storageProvider));
    this.androidRxSchedulersProvider = DoubleCheck.provider(RxModule_AndroidRxSchedulersFactory.create(rxModuleParam));
    this.memoryCacheProvider = DoubleCheck.provider(StorageModule_MemoryCacheFactory.create(storageModuleParam));
    this.provideCacheStorageAdapterProvider = DoubleCheck.provider(StorageModule_ProvideCacheStorageAdapterFactory.create(storageModuleParam, storageProvider, conciergeItineraryConfigProvider));
    this.rxBooServiceProvider = ConciergeItineraryModule_RxBooServiceFactory.create(conciergeItineraryModuleParam);
    this.tripImportAnalyticCallbackProvider = ConciergeItineraryModule_TripImportAnalyticCallbackFactory.create(conciergeItineraryModuleParam);
    this.sharedPreferencesProvider = ConciergeItineraryModule_SharedPreferencesFactory.create(conciergeItineraryModuleParam);
    // Takes the trips module plus ten providers, so it must stay below all of them; caching it
    // means the whole storage and cache chain is built once, on the first rxTripsLoader() call.
    this.rxTripsLoaderProvider = DoubleCheck.provider(TripsLoaderModule_RxTripsLoaderFactory.create(tripsLoaderModuleParam, provideTripStoreTemplateProvider, metadataStorageProvider, conciergeItineraryConfigProvider, rxStorageProvider, androidRxSchedulersProvider, memoryCacheProvider, provideCacheStorageAdapterProvider, rxBooServiceProvider, tripImportAnalyticCallbackProvider, sharedPreferencesProvider));
    // Shares the cached auth client from the first line of this method.
    this.provideMttAnalyticsClientProvider = DoubleCheck.provider(AnalyticsModule_ProvideMttAnalyticsClientFactory.create(analyticsModuleParam, provideAuthClientProvider));
    this.provideBoardingPassViewModelBuilderProvider = DoubleCheck.provider(BoardingPassModule_ProvideBoardingPassViewModelBuilderFactory.create(boardingPassModuleParam, conciergeItineraryConfigProvider));
    // Assigned before the trips loader on the next line, which is its only consumer here.
    this.provideTripSharingTemplateProvider = DoubleCheck.provider(TripsLoaderModule_ProvideTripSharingTemplateFactory.create(tripsLoaderModuleParam, conciergeItineraryConfigProvider, okHttpClientProvider, provideAuthClientProvider));
    this.provideTripsLoaderProvider = DoubleCheck.provider(TripsLoaderModule_ProvideTripsLoaderFactory.create(tripsLoaderModuleParam, provideTripSharingTemplateProvider));
    // Last because it needs the cache adapter; it receives the same cached adapter instance as the
    // Rx trips loader.
    this.refreshManagerProvider = DoubleCheck.provider(StorageModule_RefreshManagerFactory.create(storageModuleParam, provideCacheStorageAdapterProvider, conciergeItineraryConfigProvider));
  }

  @Override
  public IdentityAuthClient identityAuthClient() {
    // The first call builds the auth client from its module; later calls return that instance.
    return provideAuthClientProvider.get();
  }

  @Override
  public Context context() {
    // Calls the module on every invocation, so callers should not rely on receiving the same
    // object twice unless the module itself returns one.
    return ConciergeItineraryModule_ProvideContextFactory.provideContext(conciergeItineraryModule);
  }

  @Override
  public ConciergeItinerary.Callback conciergeItineraryCallback() {
    // Exposed only here; no other binding in this component takes the callback.
    return ConciergeItineraryModule_ConciergeItineraryCallbackFactory.conciergeItineraryCallback(conciergeItineraryModule);
  }

  @Override
  public TripImageLoader tripImageLoader() {
    // Building the image loader first builds the cached Picasso, which in turn builds the shared
    // OkHttp client if nothing else has yet.
    return provideImageLoaderProvider.get();
  }

  @Override
  public RxTripsRepository rxTripsLoader() {
    // Returns the cached repository; its first call builds storage, caches and the trip-store
    // operations behind it.
    return rxTripsLoaderProvider.get();
  }

  @Override
  public ConciergeItineraryConfig config() {
    // Reads the config straight from the module, just as the factories do through the bare config
    // provider.
    return ConciergeItineraryModule_ConciergeItineraryConfigFactory.conciergeItineraryConfig(conciergeItineraryModule);
  }

  @Override
  public AndroidRxSchedulers androidRxSchedulers() {
    return androidRxSchedulersProvider.get();
  }

  @Override
  public MttAnalyticsClient analyticsClient() {
    return provideMttAnalyticsClientProvider.get();
  }

  @Override
  public BoardingPassViewModelBuilder boardingPassViewModelBuilder() {
    return provideBoardingPassViewModelBuilderProvider.get();
  }

  @Override
  public TripsRepository tripsLoader() {
    // Cached; the first call builds the trip-sharing operations, which pull in the shared OkHttp
    // and auth clients.
    return provideTripsLoaderProvider.get();
  }

  @Override
  public TripRefreshManager refreshManager() {
    // Cached; it shares the cache adapter with the Rx trips loader, so whichever of the two is
    // built first creates that adapter.
    return refreshManagerProvider.get();
  }

  // Collects module instances for build; five are required, and the trips, Rx, image loader and
  // boarding pass modules get a no-argument instance when unset.
  public static final class Builder {
    private ConciergeItineraryModule conciergeItineraryModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private TripsLoaderModule tripsLoaderModule;

    private StorageModule storageModule;

    private RxModule rxModule;

    private OkHttpModule okHttpModule;

    private TripImageLoaderModule tripImageLoaderModule;

    private AnalyticsModule analyticsModule;

    private BoardingPassModule boardingPassModule;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException for a null module, and calling one twice keeps only
     * the last value.
     */
    public Builder conciergeItineraryModule(
        ConciergeItineraryModule conciergeItineraryModule) {
      this.conciergeItineraryModule = Preconditions.checkNotNull(conciergeItineraryModule);
      return this;
    }

    public Builder identityAuthClientModule(
        IdentityAuthClientModule identityAuthClientModule) {
      this.identityAuthClientModule = Preconditions.checkNotNull(identityAuthClientModule);
      return this;
    }

    public Builder tripsLoaderModule(TripsLoaderModule tripsLoaderModule) {
      this.tripsLoaderModule = Preconditions.checkNotNull(tripsLoaderModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder tripImageLoaderModule(TripImageLoaderModule tripImageLoaderModule) {
      this.tripImageLoaderModule = Preconditions.checkNotNull(tripImageLoaderModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder boardingPassModule(BoardingPassModule boardingPassModule) {
      this.boardingPassModule = Preconditions.checkNotNull(boardingPassModule);
      return this;
    }

    /**
     * Checks and defaults run in constructor parameter order; the first missing required module
     * stops the build.
     */
    public ConciergeItineraryComponent build() {
      // Throws IllegalStateException naming the module class when this module was never set.
      Preconditions.checkBuilderRequirement(conciergeItineraryModule, ConciergeItineraryModule.class);
      Preconditions.checkBuilderRequirement(identityAuthClientModule, IdentityAuthClientModule.class);
      // Defaulting writes into the builder, so later builds reuse this same default instance.
      if (tripsLoaderModule == null) {
        this.tripsLoaderModule = new TripsLoaderModule();
      }
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(okHttpModule, OkHttpModule.class);
      if (tripImageLoaderModule == null) {
        this.tripImageLoaderModule = new TripImageLoaderModule();
      }
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      if (boardingPassModule == null) {
        this.boardingPassModule = new BoardingPassModule();
      }
      // Each build makes new providers, so calling build twice on one builder gives two components
      // that share module instances but cache separate objects; two rxTripsLoader() calls across
      // them return two repositories.
      return new DaggerConciergeItineraryComponent(conciergeItineraryModule, identityAuthClientModule, tripsLoaderModule, storageModule, rxModule, okHttpModule, tripImageLoaderModule, analyticsModule, boardingPassModule);
    }
  }
}
