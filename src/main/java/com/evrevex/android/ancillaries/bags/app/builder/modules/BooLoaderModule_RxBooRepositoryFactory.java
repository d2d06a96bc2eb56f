/*
 * Exposes BooLoaderModule.rxBooRepository as a Dagger Factory. get() obtains an RxAndroidBooClient
 * from its provider and lets the module wrap it in a new DefaultRxBooRepository, which is returned
 * as the RxBooRepository interface. The null check on the module's result throws a
 * NullPointerException instead of injecting null.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.evrevex.android.ancillaries.bags.network.fbs.RxBooRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BooLoaderModule_RxBooRepositoryFactory implements Factory<RxBooRepository> {
  private final BooLoaderModule module;

  /**
   * Resolved on each get(), so building this factory creates no client; a failure inside the
   * client chain surfaces from get().
   */
  private final Provider<RxAndroidBooClient> rxBooClientProvider;

  public BooLoaderModule_RxBooRepositoryFactory(
      BooLoaderModule module,
      Provider<RxAndroidBooClient> rxBooClientProvider) {
    this.module = module;
    this.rxBooClientProvider = rxBooClientProvider;
  }

  @Override
  public RxBooRepository get() {
    return rxBooRepository(module, rxBooClientProvider.get());
  }

  public static BooLoaderModule_RxBooRepositoryFactory create(
      BooLoaderModule module,
      Provider<RxAndroidBooClient> rxBooClientProvider) {
    return new BooLoaderModule_RxBooRepositoryFactory(module, rxBooClientProvider);
  }

  public static RxBooRepository rxBooRepository(BooLoaderModule instance, RxAndroidBooClient client) {
    return Preconditions.checkNotNullFromProvides(instance.rxBooRepository(client));
  }
}
