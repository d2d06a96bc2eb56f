/*
 * Dagger factory for the Picasso binding. Each get() takes an OkHttpClient from its provider and
 * hands it to NotificationServiceModule.providePicasso, which wraps it in a downloader.
 */
package com.ixrerex.android.fusion.messaging.builder;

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
public final class NotificationServiceModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NotificationServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NotificationServiceModule_ProvidePicassoFactory(NotificationServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // A new Picasso is built on every call here; the NotificationServiceScope on the module method
    // is what limits the component to one.
    return providePicasso(module, okHttpClientProvider.get());
  }

  public static NotificationServiceModule_ProvidePicassoFactory create(
      NotificationServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NotificationServiceModule_ProvidePicassoFactory(module, okHttpClientProvider);
  }

  public static Picasso providePicasso(NotificationServiceModule instance,
      OkHttpClient okHttpClient) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(okHttpClient));
  }
}
