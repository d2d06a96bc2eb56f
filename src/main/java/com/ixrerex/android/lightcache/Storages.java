/*
 * Static factories that assemble the common storage stacks: memory only, plain Gson disk,
 * encrypted disk, and tiered versions where a five-entry MemoryStorage sits in front of plain or
 * encrypted disk. Each disk variant resolves key as a directory under the context's cache
 * directory or under a given parent. The encrypted variants throw IllegalArgumentException when
 * key or gson is null or version is below 1.
 */
package com.ixrerex.android.lightcache;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;

public class Storages {

  /**
   * Tiered storage with disk encryption and a memory cache of size 5.
   *
   * @param context The Android context
   * @param key name of the cache directory
   * @param gson the gson serializer to be used
   * @param version a build version to invalidate previously stored values
   */
  public static Storage encryptedTiered(Context context, String key, Gson gson, int version) {
    // The encrypted disk level is built under the context's cache directory, behind a memory level
    // of the default size 5.
    return LeveledStorage.builder()
        .memoryStorage(new MemoryStorage())
        .diskStorage(EncrypedStorage.builder(context)
            .cacheDir(key)
            .gson(gson)
            .version(version)
            .build())
        .build();

  }

  public static Storage encryptedTiered(Context context, File parentCacheDir, String key, Gson gson, int version) {
    return LeveledStorage.builder()
        .memoryStorage(new MemoryStorage())
        .diskStorage(EncrypedStorage.builder(context)
            .cacheParentDir(parentCacheDir)
            .cacheDir(key)
            .gson(gson)
            .version(version)
            .build())
        .build();

  }

  public static Storage memory() {
    return new MemoryStorage();
  }

  public static Storage disk(Context context, String key, Gson gson, int version) {
    return GsonDiskStorage.builder(context)
        .cacheDir(key)
        .gson(gson)
        .version(version)
        .build();
  }

  /**
   * Same stack as the disk level of encryptedTiered, without the memory level in front.
   */
  public static Storage encryptedDisk(Context context, String key, Gson gson, int version) {
    return EncrypedStorage.create(context, key, gson, version);
  }

  public static Storage encryptedDisk(Context context, File parentCacheDir, String key, Gson gson, int version) {
    return EncrypedStorage.create(context, parentCacheDir, key, gson, version);
  }

  /**
   * Changing version makes older disk entries fail the build-version check, so they are deleted
   * when next read.
   */
  public static Storage tiered(Context context, String key, Gson gson, int version) {
    return LeveledStorage.builder()
        .memoryStorage(new MemoryStorage())
        .diskStorage(GsonDiskStorage.builder(context)
            .cacheDir(key)
            .gson(gson)
            .version(version)
            .build())
        .build();
  }

  public static Storage tiered(Context context, File parentCacheDir, String key, Gson gson, int version) {
    return LeveledStorage.builder()
        .memoryStorage(new MemoryStorage())
        .diskStorage(GsonDiskStorage.builder(context)
            .parentCacheDir(parentCacheDir)
            .cacheDir(key)
            .gson(gson)
            .version(version)
            .build())
        .build();
  }
}
