/*
 * Generated Dagger factory for the Engage binding. get pulls the context, config, identity auth
 * client, OkHttp client and locale provider from five providers and passes them to
 * EngageModule.engage, which calls Engage.create. The static engage helper throws
 * NullPointerException on a null result. Resolving the config provider in turn resolves its four
 * named strings, so one get can reach through several factories.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.content.Context;

import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageConfig;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModule_EngageFactory implements Factory<Engage> {
  private final EngageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EngageConfig> engageConfigProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Supplies the Function0<Locale> binding, which EngageModule fills with a FusionLocaleProvider
  // built from the context.
  private final Provider<Function0<Locale>> fusionLocaleProvider;

  public EngageModule_EngageFactory(EngageModule module, Provider<Context> contextProvider,
      Provider<EngageConfig> engageConfigProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Function0<Locale>> fusionLocaleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.engageConfigProvider = engageConfigProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.fusionLocaleProvider = fusionLocaleProvider;
  }

  @Override
  public Engage get() {
    // All providers are read on every call, with no caching here. The app-scope annotation on the
    // module method is what limits Engage to one instance when a scoped provider wraps this
    // factory.
    return engage(module, contextProvider.get(), engageConfigProvider.get(), identityAuthClientProvider.get(), okHttpClientProvider.get(), fusionLocaleProvider.get());
  }

  public static EngageModule_EngageFactory create(EngageModule module,
      Provider<Context> contextProvider, Provider<EngageConfig> engageConfigProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Function0<Locale>> fusionLocaleProvider) {
    return new EngageModule_EngageFactory(module, contextProvider, engageConfigProvider, identityAuthClientProvider, okHttpClientProvider, fusionLocaleProvider);
  }

  public static Engage engage(EngageModule instance, Context context, EngageConfig engageConfig,
      IdentityAuthClient identityAuthClient, OkHttpClient okHttpClient,
      Function0<Locale> fusionLocaleProvider) {
    return Preconditions.checkNotNullFromProvides(instance.engage(context, engageConfig, identityAuthClient, okHttpClient, fusionLocaleProvider));
  }
}
