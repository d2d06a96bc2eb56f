/*
 * Supplies RxBooService by taking an RxAndroidBooClient from its provider and letting BooModule
 * wrap it in a BooServiceProvider. The static provideBooService lets a caller that already holds a
 * client skip the factory object.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.evrevex.android.payment.network.boo.RxBooService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BooModule_ProvideBooServiceFactory implements Factory<RxBooService> {
  private final BooModule module;

  private final Provider<RxAndroidBooClient> booClientProvider;

  public BooModule_ProvideBooServiceFactory(
      BooModule module, Provider<RxAndroidBooClient> booClientProvider) {
    this.module = module;
    this.booClientProvider = booClientProvider;
  }

  @Override
  public RxBooService get() {
    // The client is fetched on every get(), so each call yields a new service, and a new client
    // too unless the provider reuses one.
    return provideBooService(module, booClientProvider.get());
  }

  public static BooModule_ProvideBooServiceFactory create(
      BooModule module, Provider<RxAndroidBooClient> booClientProvider) {
    return new BooModule_ProvideBooServiceFactory(module, booClientProvider);
  }

  public static RxBooService provideBooService(
      BooModule instance, RxAndroidBooClient booClient) {
    // Throws NullPointerException if the module returns null, so a null service never leaves this
    // method.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBooService(booClient));
  }
}
