/*
 * Supplies RxAndroidBooClient by taking AndroidBooOperations from its provider and letting
 * BooModule wrap it. This factory sits between the operations factory and the service factory in
 * the Boo chain, so building one service resolves operations, then client, then service.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BooModule_ProvideRxBooClientFactory implements Factory<RxAndroidBooClient> {
  private final BooModule module;

  private final Provider<AndroidBooOperations> booOperationsProvider;

  public BooModule_ProvideRxBooClientFactory(
      BooModule module, Provider<AndroidBooOperations> booOperationsProvider) {
    this.module = module;
    this.booOperationsProvider = booOperationsProvider;
  }

  @Override
  public RxAndroidBooClient get() {
    // The operations are resolved on each get(), so every client gets the operations object the
    // provider returns at that moment.
    return provideRxBooClient(module, booOperationsProvider.get());
  }

  public static BooModule_ProvideRxBooClientFactory create(
      BooModule module, Provider<AndroidBooOperations> booOperationsProvider) {
    return new BooModule_ProvideRxBooClientFactory(module, booOperationsProvider);
  }

  public static RxAndroidBooClient provideRxBooClient(
      BooModule instance, AndroidBooOperations booOperations) {
    // A null from the module method becomes a NullPointerException here rather than a null client.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRxBooClient(booOperations));
  }
}
