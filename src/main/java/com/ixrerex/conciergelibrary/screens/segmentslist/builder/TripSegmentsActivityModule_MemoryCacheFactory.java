/*
 * Supplies a MemoryCache from the module's memoryCache() and rejects a null result. Because get()
 * calls the module every time, whether callers share one cache depends on the module or on scoping
 * applied around this factory.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.screens.common.data.MemoryCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TripSegmentsActivityModule_MemoryCacheFactory implements Factory<MemoryCache> {
  private final TripSegmentsActivityModule module;

  public TripSegmentsActivityModule_MemoryCacheFactory(TripSegmentsActivityModule module) {
    this.module = module;
  }

  @Override
  public MemoryCache get() {
    return memoryCache(module);
  }

  public static TripSegmentsActivityModule_MemoryCacheFactory create(
      TripSegmentsActivityModule module) {
    return new TripSegmentsActivityModule_MemoryCacheFactory(module);
  }

  /**
   * Used by get() and by callers that hold only the module. A null from memoryCache() throws
   * NullPointerException here rather than later at the injection site.
   */
  public static MemoryCache memoryCache(TripSegmentsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.memoryCache());
  }
}
