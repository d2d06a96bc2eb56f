/*
 * Builds the disk cache stack. A Gson with Joda-Time converters and a cache folder feed a
 * GsonDiskStorage tagged with the version code. That storage is then wrapped for Rx use, for
 * metadata, and in a cache adapter timed by the config's request interval. The trip refresh
 * manager builds on that adapter and on further config values. The included itinerary module
 * supplies the context and config.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.Context;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixrerex.android.lightcache.GsonDiskStorage;
import com.ixrerex.android.lightcache.RxStorage;
import com.ixrerex.android.lightcache.RxStorageAdapter;
import com.ixrerex.android.lightcache.Storage;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;
import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;
import com.ixrerex.conciergelibrary.utils.CacheStorageAdapter;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

@Module(includes = ConciergeItineraryModule.class)
public class StorageModule {

    private static final String DEFAULT_CACHE_FOLDER = "gson_disk_cache_2";

    /**
     * Qualifier names that keep this module's Gson and File bindings apart from any unqualified
     * Gson or File elsewhere in the graph.
     */
    public static final String STORAGE_GSON = "gson";
    public static final String STORAGE_FILE = "cache_file";

    /**
     * Passed to every GsonDiskStorage this module creates.
     */
    public final int versionCode;

    public StorageModule(int versionCode) {
        this.versionCode = versionCode;
    }

    @Provides
    public Storage storage(@Named(STORAGE_GSON) Gson gson, @Named(STORAGE_FILE) File file) {
        return new GsonDiskStorage(gson, file, versionCode);
    }

    @Provides
    public RxStorage rxStorage(Storage storage) {
        return new RxStorageAdapter(storage);
    }

    @Provides
    @Named(STORAGE_FILE)
    public File file(Context context) {
        // The path is the app cache directory plus the folder name, for example
        // <cacheDir>/gson_disk_cache_2. mkdirs also creates any missing parent folders and leaves
        // an existing folder as it is.
        File file = new File(context.getCacheDir() + File.separator + DEFAULT_CACHE_FOLDER);
        file.mkdirs();
        return file;
    }

    @Provides
    public MetadataStorage metadataStorage(Storage storage) {
        return new MetadataStorage(storage);
    }

    @Provides
    @Named(STORAGE_GSON)
    public Gson gson() {
        return Converters.registerAll(new GsonBuilder()).create();
    }

    @Provides
    public MemoryCache memoryCache() {
        return new MemoryCache();
    }

    @Provides
    public CacheStorageAdapter provideCacheStorageAdapter(Storage storage, ConciergeItineraryConfig conciergeItineraryConfig) {
        // The adapter receives pssRequestInterval as a count of minutes; for example, a value of
        // 15 gives a 15-minute window.
        return new CacheStorageAdapter<>(storage, conciergeItineraryConfig.pssRequestInterval, TimeUnit.MINUTES);
    }

    @Provides
    public TripRefreshManager refreshManager(CacheStorageAdapter cacheStorageAdapter, ConciergeItineraryConfig conciergeItineraryConfig) {
        // The refresh manager gets the same request interval as the adapter, plus the config's
        // hint and info-display times.
        return new TripRefreshManager(
                cacheStorageAdapter,
                conciergeItineraryConfig.pssRequestInterval,
                conciergeItineraryConfig.noHintTimeInHrs,
                conciergeItineraryConfig.refreshInfoShowTimeInSeconds);
    }

}
