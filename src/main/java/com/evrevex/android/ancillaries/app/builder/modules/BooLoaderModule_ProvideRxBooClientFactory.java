/*
 * Supplies RxAndroidBooClient by resolving AndroidBooOperations from its provider and handing it
 * to BooLoaderModule.provideRxBooClient, which wraps it. Because the provider is asked on every
 * get(), each client gets whatever that provider returns at that moment, a new object when it is
 * the operations factory.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooLoaderModule_ProvideRxBooClientFactory implements Factory<RxAndroidBooClient> {
  private final BooLoaderModule module;

  private final Provider<AndroidBooOperations> androidBooOperationsProvider;

  public BooLoaderModule_ProvideRxBooClientFactory(BooLoaderModule module,
      Provider<AndroidBooOperations> androidBooOperationsProvider) {
    this.module = module;
    this.androidBooOperationsProvider = androidBooOperationsProvider;
  }

  @Override
  public RxAndroidBooClient get() {
    // Resolving the operations first means any failure building them, such as a null from their
    // own provides method, surfaces before the client is made.
    return provideRxBooClient(module, androidBooOperationsProvider.get());
  }

  public static BooLoaderModule_ProvideRxBooClientFactory create(BooLoaderModule module,
      Provider<AndroidBooOperations> androidBooOperationsProvider) {
    return new BooLoaderModule_ProvideRxBooClientFactory(module, androidBooOperationsProvider);
  }

  public static RxAndroidBooClient provideRxBooClient(BooLoaderModule instance,
      AndroidBooOperations androidBooOperations) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBooClient(androidBooOperations));
  }
}
