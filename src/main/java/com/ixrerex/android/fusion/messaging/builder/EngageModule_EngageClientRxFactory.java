/*
 * Generated Dagger factory for EngageClientRx. Each get takes an EngageClient from its provider
 * and asks EngageModule.engageClientRx to wrap it. The static helper rejects a null result with
 * NullPointerException. create and the constructor both just store the module and the provider.
 */
package com.ixrerex.android.fusion.messaging.builder;

import com.ixrerex.android.engage.EngageClient;
import com.ixrerex.android.engage.EngageClientRx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModule_EngageClientRxFactory implements Factory<EngageClientRx> {
  private final EngageModule module;

  private final Provider<EngageClient> engageClientProvider;

  public EngageModule_EngageClientRxFactory(EngageModule module,
      Provider<EngageClient> engageClientProvider) {
    this.module = module;
    this.engageClientProvider = engageClientProvider;
  }

  @Override
  public EngageClientRx get() {
    // No instance is cached here, so every get builds a new wrapper unless a scoping provider sits
    // around this factory.
    return engageClientRx(module, engageClientProvider.get());
  }

  public static EngageModule_EngageClientRxFactory create(EngageModule module,
      Provider<EngageClient> engageClientProvider) {
    return new EngageModule_EngageClientRxFactory(module, engageClientProvider);
  }

  public static EngageClientRx engageClientRx(EngageModule instance, EngageClient engageClient) {
    return Preconditions.checkNotNullFromProvides(instance.engageClientRx(engageClient));
  }
}
