/*
 * Builds the `OkHttpClient` by fetching six values from providers and passing them to
 * `NetworkModule.provideOkHttpClient`, which sets up the cache, timeouts, optional pinning,
 * interceptors and cookie jar. `get()` resolves every provider and calls the module on each
 * invocation, so the factory keeps no client of its own. The static `provideOkHttpClient` rejects
 * a null result with `NullPointerException`, and `create` forwards to the constructor.
 */
package com.ixrerex.android.fusion.network.builder;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  /**
   * The stable and staging hash lists share the type `Provider<List<String>>`, and the pinning
   * domain and enabled flag share `Provider<String>`, so only position keeps them apart. A swap
   * compiles and pins with the wrong hashes or misreads the flag.
   */
  private final Provider<List<String>> sha256hashStableProvider;

  private final Provider<List<String>> sha256hashStagingProvider;

  private final Provider<String> domainsToApplyCertificatePinningProvider;

  /**
   * Carries the pinning switch as text, so anything but "true" in some letter case leaves pinning
   * off once the module parses it.
   */
  private final Provider<String> isCertificatePinningEnabledProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Application> appProvider, Provider<List<String>> sha256hashStableProvider,
      Provider<List<String>> sha256hashStagingProvider,
      Provider<String> domainsToApplyCertificatePinningProvider,
      Provider<String> isCertificatePinningEnabledProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.sha256hashStableProvider = sha256hashStableProvider;
    this.sha256hashStagingProvider = sha256hashStagingProvider;
    this.domainsToApplyCertificatePinningProvider = domainsToApplyCertificatePinningProvider;
    this.isCertificatePinningEnabledProvider = isCertificatePinningEnabledProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call yields a separate client with its own empty cookie store, while the disk cache
    // directory is the same for all.
    return provideOkHttpClient(module, appProvider.get(), sha256hashStableProvider.get(), sha256hashStagingProvider.get(), domainsToApplyCertificatePinningProvider.get(), isCertificatePinningEnabledProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Application> appProvider, Provider<List<String>> sha256hashStableProvider,
      Provider<List<String>> sha256hashStagingProvider,
      Provider<String> domainsToApplyCertificatePinningProvider,
      Provider<String> isCertificatePinningEnabledProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, appProvider, sha256hashStableProvider, sha256hashStagingProvider, domainsToApplyCertificatePinningProvider, isCertificatePinningEnabledProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Application app,
      List<String> sha256hashStable, List<String> sha256hashStaging,
      String domainsToApplyCertificatePinning, String isCertificatePinningEnabled, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(app, sha256hashStable, sha256hashStaging, domainsToApplyCertificatePinning, isCertificatePinningEnabled, context));
  }
}
