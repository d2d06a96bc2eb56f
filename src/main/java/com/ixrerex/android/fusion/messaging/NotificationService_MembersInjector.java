/*
 * Generated Dagger injector that assigns NotificationService's two injected fields from providers.
 * injectMembers fetches one instance from each provider per call and writes it through the static
 * inject methods. DaggerNotificationServiceComponent also calls those static methods directly with
 * its own providers. The fields are package-private, which lets this class in the same package set
 * them.
 */
package com.ixrerex.android.fusion.messaging;

import android.app.NotificationManager;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public NotificationService_MembersInjector(Provider<NotificationManager> notificationManagerProvider,
      Provider<Picasso> picassoProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new NotificationService_MembersInjector(notificationManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Each call asks both providers again; whether that yields a shared or a fresh instance
    // depends on how each provider was built.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.messaging.NotificationService.notificationManager")
  public static void injectNotificationManager(NotificationService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.messaging.NotificationService.picasso")
  public static void injectPicasso(NotificationService instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
