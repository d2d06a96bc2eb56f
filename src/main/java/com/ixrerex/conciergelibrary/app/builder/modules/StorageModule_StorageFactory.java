/*
 * Creates the Storage instance from a Gson serializer and a File via StorageModule.storage.
 * Storage sits at the root of the storage chain: the MetadataStorage, RxStorage and
 * CacheStorageAdapter factories each take a Provider<Storage>. Neither input is fetched until
 * get() runs.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.lightcache.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_StorageFactory implements Factory<Storage> {
  private final StorageModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<File> fileProvider;

  public StorageModule_StorageFactory(
      StorageModule module, Provider<Gson> gsonProvider, Provider<File> fileProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public Storage get() {
    // Gson is requested before the File, and both are fetched fresh from their providers on each
    // call.
    return storage(module, gsonProvider.get(), fileProvider.get());
  }

  public static StorageModule_StorageFactory create(
      StorageModule module, Provider<Gson> gsonProvider, Provider<File> fileProvider) {
    return new StorageModule_StorageFactory(module, gsonProvider, fileProvider);
  }

  /**
   * A null from the module method raises NullPointerException here.
   */
  public static Storage storage(StorageModule instance, Gson gson, File file) {
    return Preconditions.checkNotNullFromProvides(instance.storage(gson, file));
  }
}
