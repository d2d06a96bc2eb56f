/*
 * Produces an RxBooService by resolving an RxAndroidBooClient and passing it to
 * BooModule.provideBooService. The client type it needs is the one
 * BooModule_ProvideRxBooClientFactory builds, which in turn takes the AndroidBooOperations built
 * from the HTTP client, auth client and Gson.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.evrevex.android.seatmaps.network.boo.RxBooService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BooModule_ProvideBooServiceFactory implements Factory<RxBooService> {
  private final BooModule module;

  /**
   * Held as a provider so the client is only resolved when a service is requested.
   */
  private final Provider<RxAndroidBooClient> booClientProvider;

  public BooModule_ProvideBooServiceFactory(
      BooModule module, Provider<RxAndroidBooClient> booClientProvider) {
    this.module = module;
    this.booClientProvider = booClientProvider;
  }

  @Override
  public RxBooService get() {
    // The client is fetched afresh on every call, so each service receives whatever instance the
    // provider returns at that moment.
    return provideBooService(module, booClientProvider.get());
  }

  public static BooModule_ProvideBooServiceFactory create(
      BooModule module, Provider<RxAndroidBooClient> booClientProvider) {
    return new BooModule_ProvideBooServiceFactory(module, booClientProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null service.
   */
  public static RxBooService provideBooService(
      BooModule instance, RxAndroidBooClient booClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideBooService(booClient));
  }
}
