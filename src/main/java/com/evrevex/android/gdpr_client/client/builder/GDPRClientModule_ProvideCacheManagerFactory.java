/*
 * Adapts GDPRClientModule.provideCacheManager to Dagger's Factory interface, so the component can
 * wrap it in a single-instance provider.
 */
package com.evrevex.android.gdpr_client.client.builder;

import com.evrevex.android.gdpr_client.storage.GDPRCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GDPRClientModule_ProvideCacheManagerFactory implements Factory<GDPRCacheManager> {
  private final GDPRClientModule module;

  public GDPRClientModule_ProvideCacheManagerFactory(GDPRClientModule module) {
    this.module = module;
  }

  @Override
  public GDPRCacheManager get() {
    // Each call invokes the module again, and so yields a new manager; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCacheManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GDPRCacheManager> create(GDPRClientModule module) {
    return new GDPRClientModule_ProvideCacheManagerFactory(module);
  }

  /** Proxies {@link GDPRClientModule#provideCacheManager()}. */
  public static GDPRCacheManager proxyProvideCacheManager(GDPRClientModule instance) {
    // Calls the module directly and, unlike get(), skips the null check.
    return instance.provideCacheManager();
  }
}
