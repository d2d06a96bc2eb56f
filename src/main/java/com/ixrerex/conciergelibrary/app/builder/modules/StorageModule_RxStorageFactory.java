/*
 * Wraps StorageModule.rxStorage to give a Dagger Factory for RxStorage built on top of a Storage.
 * The Storage is pulled from its provider in get(), not when the factory is constructed or
 * created.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.android.lightcache.RxStorage;
import com.ixrerex.android.lightcache.Storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StorageModule_RxStorageFactory implements Factory<RxStorage> {
  private final StorageModule module;

  private final Provider<Storage> storageProvider;

  public StorageModule_RxStorageFactory(StorageModule module, Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public RxStorage get() {
    return rxStorage(module, storageProvider.get());
  }

  public static StorageModule_RxStorageFactory create(
      StorageModule module, Provider<Storage> storageProvider) {
    return new StorageModule_RxStorageFactory(module, storageProvider);
  }

  /**
   * Static variant for code that already holds a Storage; it applies the same null check as get(),
   * turning a null from the module into NullPointerException.
   */
  public static RxStorage rxStorage(StorageModule instance, Storage storage) {
    return Preconditions.checkNotNullFromProvides(instance.rxStorage(storage));
  }
}
