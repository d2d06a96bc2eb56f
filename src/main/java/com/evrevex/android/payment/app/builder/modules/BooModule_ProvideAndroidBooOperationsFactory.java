/*
 * Supplies AndroidBooOperations to the injector. It pulls an OkHttpClient, an IdentityAuthClient
 * and a Gson from their providers and hands them to BooModule.provideAndroidBooOperations. The
 * instance get() and the static create and provide helpers share that one path, so a component can
 * use the factory object or call the static method directly.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.google.gson.Gson;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class BooModule_ProvideAndroidBooOperationsFactory
    implements Factory<AndroidBooOperations> {
  private final BooModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<Gson> gsonProvider;

  public BooModule_ProvideAndroidBooOperationsFactory(
      BooModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AndroidBooOperations get() {
    // Each get() asks all three providers again and calls the module again, so this factory keeps
    // no instance; any reuse depends on the providers passed in.
    return provideAndroidBooOperations(
        module,
        okHttpClientProvider.get(),
        identityAuthClientProvider.get(),
        gsonProvider.get());
  }

  public static BooModule_ProvideAndroidBooOperationsFactory create(
      BooModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<Gson> gsonProvider) {
    return new BooModule_ProvideAndroidBooOperationsFactory(
        module, okHttpClientProvider, identityAuthClientProvider, gsonProvider);
  }

  public static AndroidBooOperations provideAndroidBooOperations(
      BooModule instance,
      OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient,
      Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null AndroidBooOperations.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAndroidBooOperations(okHttpClient, identityAuthClient, gson));
  }
}
