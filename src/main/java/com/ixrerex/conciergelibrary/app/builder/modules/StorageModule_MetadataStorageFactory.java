/*
 * Builds MetadataStorage through StorageModule.metadataStorage, taking the Storage it wraps from a
 * Provider. The Storage is requested only when get() runs, so constructing this factory or calling
 * create() touches no storage.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.lightcache.Storage;
import com.ixrerex.conciergelibrary.network.storage.MetadataStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_MetadataStorageFactory implements Factory<MetadataStorage> {
  private final StorageModule module;

  private final Provider<Storage> storageProvider;

  public StorageModule_MetadataStorageFactory(
      StorageModule module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public MetadataStorage get() {
    // Pulls a Storage from the provider on every call, then passes it to the module method.
    return metadataStorage(module, storageProvider.get());
  }

  public static StorageModule_MetadataStorageFactory create(
      StorageModule module, Provider<Storage> storageProvider) {
    return new StorageModule_MetadataStorageFactory(module, storageProvider);
  }

  /**
   * Static path for callers that already hold a Storage; the null check throws
   * NullPointerException if the module returns null.
   */
  public static MetadataStorage metadataStorage(StorageModule instance, Storage storage) {
    return Preconditions.checkNotNullFromProvides(instance.metadataStorage(storage));
  }
}
