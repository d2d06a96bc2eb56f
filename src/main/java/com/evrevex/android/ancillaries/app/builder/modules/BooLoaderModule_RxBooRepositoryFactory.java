/*
 * Yields RxBooRepository by pulling an RxAndroidBooClient from its provider and passing it to
 * BooLoaderModule.rxBooRepository, which wraps it in DefaultRxBooRepository. One get() therefore
 * walks the whole chain when the providers are the factories for the client and the operations.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BooLoaderModule_RxBooRepositoryFactory implements Factory<RxBooRepository> {
  private final BooLoaderModule module;

  private final Provider<RxAndroidBooClient> rxBooClientProvider;

  public BooLoaderModule_RxBooRepositoryFactory(BooLoaderModule module,
      Provider<RxAndroidBooClient> rxBooClientProvider) {
    this.module = module;
    this.rxBooClientProvider = rxBooClientProvider;
  }

  @Override
  public RxBooRepository get() {
    return rxBooRepository(module, rxBooClientProvider.get());
  }

  public static BooLoaderModule_RxBooRepositoryFactory create(BooLoaderModule module,
      Provider<RxAndroidBooClient> rxBooClientProvider) {
    return new BooLoaderModule_RxBooRepositoryFactory(module, rxBooClientProvider);
  }

  public static RxBooRepository rxBooRepository(BooLoaderModule instance,
      RxAndroidBooClient rxAndroidBooClient) {
    // The module always returns a newly constructed object, so this null check cannot fail here
    // but is applied the same way as elsewhere.
    return Preconditions.checkNotNullFromProvides(instance.rxBooRepository(rxAndroidBooClient));
  }
}
