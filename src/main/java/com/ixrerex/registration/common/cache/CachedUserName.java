/*
 * Keeps a single cached user name string under a fixed key in a Gson-backed disk storage placed in
 * its own folder of the app cache directory. Unlike CachedUser, the storage comes from the
 * GsonDiskStorage builder with a path string, and there is no Rx read path.
 */
package com.ixrerex.registration.common.cache;

import android.content.Context;

import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.GsonDiskStorage;
import com.ixrerex.android.lightcache.Storage;

import java.io.File;

public class CachedUserName {
  private static final String CACHED_USER_DATA = "cached_username_data";
  private static final String DEFAULT_CACHE_FOLDER = "username_data_cache_file";

  private Storage storage;

  public CachedUserName(Context context, int cacheVersion) {
    final String defaultDiskCacheDir = context.getCacheDir() + File.separator + DEFAULT_CACHE_FOLDER;

    // Joda-Time converters are registered the same way as in CachedUser.
    final Gson defaultGson = Converters.registerAll(new GsonBuilder()).create();

    storage = GsonDiskStorage.builder(context)
        .cacheDir(defaultDiskCacheDir)
        .version(cacheVersion)
        .gson(defaultGson)
        .build();
  }

  public boolean saveUserName(String value) {
    Storage.Entry<String> reqCntEntry = Storage.Entry.create(value);
    return storage.put(CACHED_USER_DATA, reqCntEntry);
  }

  public Storage.Entry<String> getUserName() {
    return storage.get(CACHED_USER_DATA, TypeToken.get(String.class));
  }

  /**
   * Clears the whole storage rather than removing the one key.
   */
  public void clearCachedUserName() {
    storage.clear();
  }
}
