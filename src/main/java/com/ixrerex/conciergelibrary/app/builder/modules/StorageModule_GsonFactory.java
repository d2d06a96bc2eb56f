/*
 * Adapts StorageModule's gson() method to Dagger's Factory interface, yielding the Gson type that
 * StorageModule_StorageFactory takes as a dependency for building Storage.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class StorageModule_GsonFactory implements Factory<Gson> {
  private final StorageModule module;

  public StorageModule_GsonFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static StorageModule_GsonFactory create(StorageModule module) {
    return new StorageModule_GsonFactory(module);
  }

  /**
   * Throws a NullPointerException if gson() returns null, so null never reaches a consumer.
   */
  public static Gson gson(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
