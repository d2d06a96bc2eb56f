/*
 * Turns BooLoaderModule.provideRxBooClient into a Dagger Factory. get() first asks the operations
 * provider for an AndroidBooOperations, which may itself be built through its own chain. It then
 * passes that object to the module, which wraps it in a new RxAndroidBooClient, and a null result
 * from the module is rejected with a NullPointerException.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BooLoaderModule_ProvideRxBooClientFactory
    implements Factory<RxAndroidBooClient> {
  private final BooLoaderModule module;

  private final Provider<AndroidBooOperations> androidBooOperationsProvider;

  public BooLoaderModule_ProvideRxBooClientFactory(
      BooLoaderModule module,
      Provider<AndroidBooOperations> androidBooOperationsProvider) {
    this.module = module;
    this.androidBooOperationsProvider = androidBooOperationsProvider;
  }

  @Override
  public RxAndroidBooClient get() {
    // The provider is consulted on every call, so when the operations provider is unscoped each
    // client gets its own operations object.
    return provideRxBooClient(module, androidBooOperationsProvider.get());
  }

  public static BooLoaderModule_ProvideRxBooClientFactory create(
      BooLoaderModule module,
      Provider<AndroidBooOperations> androidBooOperationsProvider) {
    return new BooLoaderModule_ProvideRxBooClientFactory(module, androidBooOperationsProvider);
  }

  public static RxAndroidBooClient provideRxBooClient(
      BooLoaderModule instance,
      AndroidBooOperations operations) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBooClient(operations));
  }
}
