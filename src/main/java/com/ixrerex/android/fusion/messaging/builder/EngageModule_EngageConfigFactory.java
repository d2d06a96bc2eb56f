/*
 * Generated Dagger factory for EngageConfig. get reads the sender ID, CAS URL, MCS URL and tenant
 * ID strings from four providers and passes them in that order to EngageModule.engageConfig. The
 * static helper throws NullPointerException if the module returns null. All four providers are
 * typed String, so their order in create and in the constructor is what keeps each value in its
 * place.
 */
package com.ixrerex.android.fusion.messaging.builder;

import com.ixrerex.android.engage.EngageConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModule_EngageConfigFactory implements Factory<EngageConfig> {
  private final EngageModule module;

  private final Provider<String> senderIdProvider;

  private final Provider<String> casEndpointProvider;

  private final Provider<String> mcsEndpointProvider;

  private final Provider<String> tenantIdProvider;

  public EngageModule_EngageConfigFactory(EngageModule module,
      Provider<String> senderIdProvider, Provider<String> casEndpointProvider,
      Provider<String> mcsEndpointProvider, Provider<String> tenantIdProvider) {
    this.module = module;
    this.senderIdProvider = senderIdProvider;
    this.casEndpointProvider = casEndpointProvider;
    this.mcsEndpointProvider = mcsEndpointProvider;
    this.tenantIdProvider = tenantIdProvider;
  }

  @Override
  public EngageConfig get() {
    // The argument order must match engageConfig(senderId, casEndpoint, mcsEndpoint, tenantId);
    // swapping two of the String providers would still compile.
    return engageConfig(module, senderIdProvider.get(), casEndpointProvider.get(), mcsEndpointProvider.get(), tenantIdProvider.get());
  }

  public static EngageModule_EngageConfigFactory create(EngageModule module,
      Provider<String> senderIdProvider, Provider<String> casEndpointProvider,
      Provider<String> mcsEndpointProvider, Provider<String> tenantIdProvider) {
    return new EngageModule_EngageConfigFactory(module, senderIdProvider, casEndpointProvider, mcsEndpointProvider, tenantIdProvider);
  }

  public static EngageConfig engageConfig(EngageModule instance, String senderId,
      String casEndpoint, String mcsEndpoint, String tenantId) {
    return Preconditions.checkNotNullFromProvides(instance.engageConfig(senderId, casEndpoint, mcsEndpoint, tenantId));
  }
}
