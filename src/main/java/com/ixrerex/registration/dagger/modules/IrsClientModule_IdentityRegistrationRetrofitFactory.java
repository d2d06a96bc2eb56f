/*
 * Adapts IrsClientModule.identityRegistrationRetrofit to the Factory interface. The factory holds
 * one provider per constructor argument of RegistrationRetrofit. On each get it resolves all five
 * providers in parameter order and passes the values through provideInstance and
 * proxyIdentityRegistrationRetrofit to the module. A null result from the module is rejected. No
 * instance is cached here, so sharing one Retrofit across the scope relies on the provider that
 * wraps this factory.
 */
package com.ixrerex.registration.dagger.modules;

import com.google.gson.Gson;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.registration.RegistrationRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IrsClientModule_IdentityRegistrationRetrofitFactory
    implements Factory<RegistrationRetrofit> {
  private final IrsClientModule module;

  /**
   * This provider supplies the base URL String and must stay in the first String position; the
   * same type is used for the tenant id.
   */
  private final Provider<String> irsBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  /**
   * This provider supplies the tenant id String and is distinguished from the base URL provider
   * only by its position in the constructor.
   */
  private final Provider<String> tenantIdProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The argument order must match create and provideInstance, because two of the providers share
   * the type Provider<String>. Passing them in the wrong order would compile and swap the base URL
   * with the tenant id.
   */
  public IrsClientModule_IdentityRegistrationRetrofitFactory(IrsClientModule module,
      Provider<String> irsBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider, Provider<String> tenantIdProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.irsBaseUrlProvider = irsBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.tenantIdProvider = tenantIdProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegistrationRetrofit get() {
    return provideInstance(module, irsBaseUrlProvider, okHttpClientProvider,
        identityAuthClientProvider, tenantIdProvider, gsonProvider);
  }

  public static RegistrationRetrofit provideInstance(IrsClientModule module,
      Provider<String> irsBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider, Provider<String> tenantIdProvider,
      Provider<Gson> gsonProvider) {
    // The providers are resolved left to right, base URL through Gson. If one throws, the
    // providers to its right are never called and no Retrofit is built.
    return proxyIdentityRegistrationRetrofit(module, irsBaseUrlProvider.get(), okHttpClientProvider.get(), identityAuthClientProvider.get(), tenantIdProvider.get(), gsonProvider.get());
  }

  public static IrsClientModule_IdentityRegistrationRetrofitFactory create(IrsClientModule module,
      Provider<String> irsBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider, Provider<String> tenantIdProvider,
      Provider<Gson> gsonProvider) {
    return new IrsClientModule_IdentityRegistrationRetrofitFactory(module,
        irsBaseUrlProvider, okHttpClientProvider, identityAuthClientProvider,
        tenantIdProvider, gsonProvider);
  }

  public static RegistrationRetrofit proxyIdentityRegistrationRetrofit(
      IrsClientModule instance, String IrsBaseUrl, OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient, String tenantId, Gson gson) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.identityRegistrationRetrofit(IrsBaseUrl, okHttpClient,
            identityAuthClient, tenantId, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
