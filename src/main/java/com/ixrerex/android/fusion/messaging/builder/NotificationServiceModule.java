/*
 * Dagger module that gives the notification service a NotificationManager and a Picasso image
 * loader, both built from the Context handed to its constructor and each created once per scoped
 * component.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.app.NotificationManager;
import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class NotificationServiceModule {

  private final Context context;

  public NotificationServiceModule(final Context context) {
    this.context = context;
  }

  @Provides
  @NotificationServiceScope
  public NotificationManager provideNotificationManager() {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides
  @NotificationServiceScope
  public Picasso providePicasso(final OkHttpClient okHttpClient) {
    // Picasso downloads through the OkHttpClient from the graph, so it shares that client's
    // configuration, and Picasso's logging is turned off.
    return new Picasso.Builder(context)
        .loggingEnabled(false)
        .downloader(new OkHttp3Downloader(okHttpClient))
        .build();
  }
}
