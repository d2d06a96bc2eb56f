/*
 * Supplies an `AndroidIdentityAuthClient` by passing six dependencies, pulled from providers, into
 * `AuthModule.provideIdentityAuthClient`. Each `get()` resolves every provider and builds a fresh
 * result through the static `provideIdentityAuthClient`, which rejects a null return from the
 * module. `create` is a static shortcut for the constructor.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.identity.auth.client.AuthenticationProvider;
import com.ixrerex.identity.auth.client.CredentialsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AuthModule_ProvideIdentityAuthClientFactory implements Factory<AndroidIdentityAuthClient> {
  private final AuthModule module;

  /**
   * Host and tenant ID are both `Provider<String>`, so only argument position tells them apart.
   * Swapping them in the constructor or in `create` still compiles and passes the tenant ID where
   * the host is expected.
   */
  private final Provider<String> hostProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> tenantIdProvider;

  private final Provider<AuthenticationProvider> authenticationProvider;

  private final Provider<CredentialsProvider> credentialsProvider;

  private final Provider<EngageTenantIDProvider> engageTenantIDProvider;

  public AuthModule_ProvideIdentityAuthClientFactory(AuthModule module,
      Provider<String> hostProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> tenantIdProvider, Provider<AuthenticationProvider> authenticationProvider,
      Provider<CredentialsProvider> credentialsProvider,
      Provider<EngageTenantIDProvider> engageTenantIDProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.authenticationProvider = authenticationProvider;
    this.credentialsProvider = credentialsProvider;
    this.engageTenantIDProvider = engageTenantIDProvider;
  }

  @Override
  public AndroidIdentityAuthClient get() {
    // Arguments are evaluated left to right, so the host is fetched first and the Engage tenant
    // provider last. A provider that throws stops the build before later providers are touched.
    return provideIdentityAuthClient(module, hostProvider.get(), okHttpClientProvider.get(), tenantIdProvider.get(), authenticationProvider.get(), credentialsProvider.get(), engageTenantIDProvider.get());
  }

  public static AuthModule_ProvideIdentityAuthClientFactory create(AuthModule module,
      Provider<String> hostProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> tenantIdProvider, Provider<AuthenticationProvider> authenticationProvider,
      Provider<CredentialsProvider> credentialsProvider,
      Provider<EngageTenantIDProvider> engageTenantIDProvider) {
    return new AuthModule_ProvideIdentityAuthClientFactory(module, hostProvider, okHttpClientProvider, tenantIdProvider, authenticationProvider, credentialsProvider, engageTenantIDProvider);
  }

  public static AndroidIdentityAuthClient provideIdentityAuthClient(AuthModule instance, String host,
      OkHttpClient okHttpClient, String tenantId, AuthenticationProvider authenticationProvider,
      CredentialsProvider credentialsProvider, EngageTenantIDProvider engageTenantIDProvider) {
    // A null from the module method becomes a `NullPointerException` here instead of being
    // injected, whether the call comes from `get()` or from a caller using this static method
    // directly.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityAuthClient(host, okHttpClient, tenantId, authenticationProvider, credentialsProvider, engageTenantIDProvider));
  }
}
