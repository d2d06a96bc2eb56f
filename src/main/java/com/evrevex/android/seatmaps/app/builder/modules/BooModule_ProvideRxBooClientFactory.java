/*
 * Wraps an AndroidBooOperations in an RxAndroidBooClient through BooModule.provideRxBooClient. The
 * operations object comes from a provider that is resolved on each get(). The resulting client is
 * the input that the BooModule service factory needs.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BooModule_ProvideRxBooClientFactory implements Factory<RxAndroidBooClient> {
  private final BooModule module;

  /**
   * Kept unresolved so that the operations, and everything they depend on, are only built when a
   * client is actually requested.
   */
  private final Provider<AndroidBooOperations> booOperationsProvider;

  public BooModule_ProvideRxBooClientFactory(
      BooModule module, Provider<AndroidBooOperations> booOperationsProvider) {
    this.module = module;
    this.booOperationsProvider = booOperationsProvider;
  }

  @Override
  public RxAndroidBooClient get() {
    // Resolving the provider first means any failure while building the operations surfaces before
    // the module method runs.
    return provideRxBooClient(module, booOperationsProvider.get());
  }

  public static BooModule_ProvideRxBooClientFactory create(
      BooModule module, Provider<AndroidBooOperations> booOperationsProvider) {
    return new BooModule_ProvideRxBooClientFactory(module, booOperationsProvider);
  }

  /**
   * A null client from the module is turned into a NullPointerException.
   */
  public static RxAndroidBooClient provideRxBooClient(
      BooModule instance, AndroidBooOperations booOperations) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxBooClient(booOperations));
  }
}
