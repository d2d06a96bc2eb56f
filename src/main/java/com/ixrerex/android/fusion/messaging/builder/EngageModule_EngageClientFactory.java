/*
 * Generated Dagger factory for the EngageClient binding. get resolves the Engage instance from its
 * provider and passes it to EngageModule.engageClient. The static engageClient helper throws
 * NullPointerException if the module returns null. Scoping is left to whatever wraps this factory.
 */
package com.ixrerex.android.fusion.messaging.builder;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModule_EngageClientFactory implements Factory<EngageClient> {
  private final EngageModule module;

  private final Provider<Engage> engageProvider;

  public EngageModule_EngageClientFactory(EngageModule module, Provider<Engage> engageProvider) {
    this.module = module;
    this.engageProvider = engageProvider;
  }

  @Override
  public EngageClient get() {
    // The module method is called anew on every get; nothing is cached here.
    return engageClient(module, engageProvider.get());
  }

  public static EngageModule_EngageClientFactory create(EngageModule module,
      Provider<Engage> engageProvider) {
    return new EngageModule_EngageClientFactory(module, engageProvider);
  }

  public static EngageClient engageClient(EngageModule instance, Engage engage) {
    return Preconditions.checkNotNullFromProvides(instance.engageClient(engage));
  }
}
