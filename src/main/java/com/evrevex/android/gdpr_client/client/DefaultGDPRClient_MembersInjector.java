/*
 * Fills DefaultGDPRClient's two package-visible injected fields from providers. injectMembers
 * rejects a null target, then assigns serviceWrapper and then gdprCacheManager, each from a fresh
 * get() on its provider. The static inject methods each make one assignment and can be called on
 * their own. No client method is called here; the client's constructor uses the fields afterwards.
 */
package com.evrevex.android.gdpr_client.client;

import com.evrevex.android.gdpr_client.network.GDPRServiceWrapper;
import com.evrevex.android.gdpr_client.storage.GDPRCacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultGDPRClient_MembersInjector implements MembersInjector<DefaultGDPRClient> {
  private final Provider<GDPRServiceWrapper> serviceWrapperProvider;

  private final Provider<GDPRCacheManager> gdprCacheManagerProvider;

  public DefaultGDPRClient_MembersInjector(
      Provider<GDPRServiceWrapper> serviceWrapperProvider,
      Provider<GDPRCacheManager> gdprCacheManagerProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
    this.gdprCacheManagerProvider = gdprCacheManagerProvider;
  }

  public static MembersInjector<DefaultGDPRClient> create(
      Provider<GDPRServiceWrapper> serviceWrapperProvider,
      Provider<GDPRCacheManager> gdprCacheManagerProvider) {
    return new DefaultGDPRClient_MembersInjector(serviceWrapperProvider, gdprCacheManagerProvider);
  }

  @Override
  public void injectMembers(DefaultGDPRClient instance) {
    // This explicit check throws a descriptive NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectServiceWrapper(instance, serviceWrapperProvider);
    injectGdprCacheManager(instance, gdprCacheManagerProvider);
  }

  public static void injectServiceWrapper(
      DefaultGDPRClient instance, Provider<GDPRServiceWrapper> serviceWrapperProvider) {
    instance.serviceWrapper = serviceWrapperProvider.get();
  }

  public static void injectGdprCacheManager(
      DefaultGDPRClient instance, Provider<GDPRCacheManager> gdprCacheManagerProvider) {
    instance.gdprCacheManager = gdprCacheManagerProvider.get();
  }
}
