/*
 * Exposes StorageModule.memoryCache() as a Dagger Factory; get() delegates to the static
 * memoryCache method, which other code can also call directly with a module instance.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class StorageModule_MemoryCacheFactory implements Factory<MemoryCache> {
  private final StorageModule module;

  public StorageModule_MemoryCacheFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public MemoryCache get() {
    return memoryCache(module);
  }

  public static StorageModule_MemoryCacheFactory create(StorageModule module) {
    return new StorageModule_MemoryCacheFactory(module);
  }

  /**
   * Each call re-invokes the module method and nothing is held here; a null result raises
   * NullPointerException instead of being injected.
   */
  public static MemoryCache memoryCache(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.memoryCache());
  }
}
