/*
 * Dagger Factory for the Picasso binding of TripImageLoaderModule. It keeps providers for the
 * Context, the base OkHttpClient and ConciergeItineraryConfig, resolves them only when get() is
 * called, and then forwards them to the module's picasso method. Because it stores no result, each
 * get() builds a new Picasso through the module.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class TripImageLoaderModule_PicassoFactory implements Factory<Picasso> {
  private final TripImageLoaderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConciergeItineraryConfig> configProvider;

  public TripImageLoaderModule_PicassoFactory(
      TripImageLoaderModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConciergeItineraryConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Picasso get() {
    // Left-to-right argument evaluation resolves the context, then the client, then the config.
    return picasso(module, contextProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static TripImageLoaderModule_PicassoFactory create(
      TripImageLoaderModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConciergeItineraryConfig> configProvider) {
    return new TripImageLoaderModule_PicassoFactory(
        module, contextProvider, okHttpClientProvider, configProvider);
  }

  /**
   * Usable without a factory instance; the null check throws NullPointerException if the module
   * returns null.
   */
  public static Picasso picasso(
      TripImageLoaderModule instance,
      Context context,
      OkHttpClient okHttpClient,
      ConciergeItineraryConfig config) {
    return Preconditions.checkNotNullFromProvides(
        instance.picasso(context, okHttpClient, config));
  }
}
