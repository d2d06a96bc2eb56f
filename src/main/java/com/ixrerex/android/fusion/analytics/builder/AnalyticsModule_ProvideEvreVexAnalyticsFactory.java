/*
 * Factory for the EvreVexAnalytics binding. It holds one provider per parameter of the module
 * method. Each get() resolves all six in the module method's parameter order and passes them
 * through the static helper, which null-checks the built client. Nothing is cached here, so each
 * get() builds a new client.
 */
package com.ixrerex.android.fusion.analytics.builder;

import android.content.Context;

import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.evrevex.android.analytics.EvreVexAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-generated from AnalyticsModule.provideEvreVexAnalytics. Edits here are lost on
 * regeneration.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideEvreVexAnalyticsFactory implements Factory<EvreVexAnalytics> {
  private final AnalyticsModule module;

  private final Provider<AuthenticationProvider> authenticationProvider;

  // Supplies the value bound under "tenantId", which becomes identityTenantId.
  private final Provider<String> tenantIdProvider;

  private final Provider<String> analyticsServerEndpointProvider;

  private final Provider<String> analyticsApiKeyProvider;

  private final Provider<String> analyticsSharedSecretProvider;

  private final Provider<Context> contextProvider;

  // Four of the parameters share the type Provider<String>, so the compiler cannot catch a swap:
  // passing the API key provider in the endpoint slot would build a client with the key as its
  // endpoint. create must keep the same order.
  public AnalyticsModule_ProvideEvreVexAnalyticsFactory(AnalyticsModule module,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<String> tenantIdProvider,
      Provider<String> analyticsServerEndpointProvider,
      Provider<String> analyticsApiKeyProvider,
      Provider<String> analyticsSharedSecretProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.authenticationProvider = authenticationProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.analyticsServerEndpointProvider = analyticsServerEndpointProvider;
    this.analyticsApiKeyProvider = analyticsApiKeyProvider;
    this.analyticsSharedSecretProvider = analyticsSharedSecretProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvreVexAnalytics get() {
    // Each provider's get() runs here once per call, in argument order: authentication, tenant id,
    // endpoint, API key, shared secret, then Context.
    return provideEvreVexAnalytics(module, authenticationProvider.get(), tenantIdProvider.get(), analyticsServerEndpointProvider.get(), analyticsApiKeyProvider.get(), analyticsSharedSecretProvider.get(), contextProvider.get());
  }

  public static AnalyticsModule_ProvideEvreVexAnalyticsFactory create(AnalyticsModule module,
      Provider<AuthenticationProvider> authenticationProvider,
      Provider<String> tenantIdProvider,
      Provider<String> analyticsServerEndpointProvider,
      Provider<String> analyticsApiKeyProvider,
      Provider<String> analyticsSharedSecretProvider, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideEvreVexAnalyticsFactory(module, authenticationProvider, tenantIdProvider, analyticsServerEndpointProvider, analyticsApiKeyProvider, analyticsSharedSecretProvider, contextProvider);
  }

  public static EvreVexAnalytics provideEvreVexAnalytics(AnalyticsModule instance,
      AuthenticationProvider authenticationProvider, String identityTenantId,
      String analyticsServerEndpoint, String analyticsApiKey, String analyticsSharedSecret,
      Context applicationContext) {
    // The module method picks its builder branch from resources; this helper only rejects a null
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEvreVexAnalytics(authenticationProvider, identityTenantId, analyticsServerEndpoint, analyticsApiKey, analyticsSharedSecret, applicationContext));
  }
}
