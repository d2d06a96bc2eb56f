/*
 * Supplies a Picasso instance for Dagger by resolving an OkHttpClient and a Context and passing
 * both to HomeModule.providesPicasso.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidesPicassoFactory implements Factory<Picasso> {
  private final HomeModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvidesPicassoFactory(
      HomeModule module, 
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {  
    // The OkHttpClient is resolved before the Context, and both providers are asked again on every
    // call; whether Picasso is shared is up to the module and the providers.
    return providesPicasso(module, okHttpClientProvider.get(), contextProvider.get());
  }

  public static HomeModule_ProvidesPicassoFactory create(
      HomeModule module, 
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {  
    return new HomeModule_ProvidesPicassoFactory(module, okHttpClientProvider, contextProvider);
  }

  public static Picasso providesPicasso(HomeModule instance, OkHttpClient okHttpClient, Context context) {  
    // Throws a NullPointerException if the module returns null, so no null Picasso reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPicasso(okHttpClient, context));
  }
}
