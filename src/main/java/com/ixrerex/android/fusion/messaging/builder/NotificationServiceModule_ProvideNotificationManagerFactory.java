/*
 * Dagger factory for the NotificationManager binding. It needs only the module, because the module
 * already holds the Context used for the system-service lookup.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationServiceModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationServiceModule module;

  public NotificationServiceModule_ProvideNotificationManagerFactory(
      NotificationServiceModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static NotificationServiceModule_ProvideNotificationManagerFactory create(
      NotificationServiceModule module) {
    return new NotificationServiceModule_ProvideNotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(
      NotificationServiceModule instance) {
    // getSystemService returns null when the service is not available, and
    // checkNotNullFromProvides turns that into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
