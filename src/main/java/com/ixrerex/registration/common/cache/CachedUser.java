/*
 * Keeps one User record in a Gson-backed disk storage inside its own folder of the app's cache
 * directory. Joda-Time converters are registered on the Gson instance. Writes and synchronous
 * reads go straight to the disk storage. getUserRxMode reads the same key through an
 * RxStorageAdapter that wraps that same storage object, so both read paths see the same data.
 */
package com.ixrerex.registration.common.cache;

import android.content.Context;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.GsonDiskStorage;
import com.ixrerex.android.lightcache.RxStorageAdapter;
import com.ixrerex.android.lightcache.Storage;
import com.ixrerex.identity.auth.client.User;

import java.io.File;

import rx.Observable;

public class CachedUser {
  private static final String CACHED_USER_DATA = "cached_user_data";
  private static final String DEFAULT_CACHE_FOLDER = "user_data_cache_file";

  private GsonDiskStorage gsonDiskCache;
  private RxStorageAdapter rxStorage;

  public CachedUser(Context context, int cacheVersion) {
    final String defaultDiskCacheDir = context.getCacheDir() + File.separator + DEFAULT_CACHE_FOLDER;
    File cacheFile = new File(defaultDiskCacheDir);

    // The folder is created first because the storage is handed this File object directly rather
    // than a path to build.
    if (!cacheFile.exists()) {
      cacheFile.mkdirs();
    }

    final Gson defaultGson = Converters.registerAll(new GsonBuilder()).create();

    gsonDiskCache = new GsonDiskStorage(defaultGson, cacheFile, cacheVersion);
    rxStorage = new RxStorageAdapter(gsonDiskCache);
  }

  /**
   * Every save and read uses the single CACHED_USER_DATA key, so callers address one user entry
   * only.
   */
  public boolean saveUser(User value) {
    Storage.Entry<User> reqCntEntry = Storage.Entry.create(value);
    return gsonDiskCache.put(CACHED_USER_DATA, reqCntEntry);
  }

  public Observable<Storage.Entry<User>> getUserRxMode() {
    return rxStorage.get(CACHED_USER_DATA, TypeToken.get(User.class));
  }

  public Storage.Entry<User> getUser() {
    return gsonDiskCache.get(CACHED_USER_DATA, TypeToken.get(User.class));
  }

  /**
   * clear() empties the whole storage in this folder, not only the user key.
   */
  public void clearCachedUser() {
    gsonDiskCache.clear();
  }
}
