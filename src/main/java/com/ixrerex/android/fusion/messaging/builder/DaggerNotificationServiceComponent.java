/*
 * Generated Dagger component that injects NotificationService. The builder requires both a
 * NotificationServiceModule and a FusionComponent. initialize wraps the module's
 * NotificationManager and Picasso factories in DoubleCheck, so each component instance creates
 * each of them at most once, and feeds Picasso an OkHttpClient taken from the FusionComponent.
 * inject writes those cached instances into the service's fields through
 * NotificationService_MembersInjector.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.app.NotificationManager;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.messaging.NotificationService;
import com.ixrerex.android.fusion.messaging.NotificationService_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationServiceComponent implements NotificationServiceComponent {
  private final DaggerNotificationServiceComponent notificationServiceComponent = this;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private DaggerNotificationServiceComponent(NotificationServiceModule notificationServiceModule,
      FusionComponent fusionComponentParam) {

    initialize(notificationServiceModule, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NotificationServiceModule notificationServiceModule,
      final FusionComponent fusionComponentParam) {
    this.provideNotificationManagerProvider = DoubleCheck.provider(NotificationServiceModule_ProvideNotificationManagerFactory.create(notificationServiceModule));
    this.okHttpClientProvider = new FusionComponentOkHttpClientProvider(fusionComponentParam);
    // The OkHttp provider is created first because the Picasso factory takes it as an argument.
    // Since Picasso is cached, this path reaches the FusionComponent's okHttpClient() at most once
    // per component.
    this.providePicassoProvider = DoubleCheck.provider(NotificationServiceModule_ProvidePicassoFactory.create(notificationServiceModule, okHttpClientProvider));
  }

  @Override
  public void inject(NotificationService service) {
    injectNotificationService(service);
  }

  @CanIgnoreReturnValue
  private NotificationService injectNotificationService(NotificationService instance) {
    // Calling inject again on the same component hands out the same NotificationManager and
    // Picasso, because both providers are wrapped in DoubleCheck.
    NotificationService_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
    NotificationService_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // Not cached itself: each get asks the FusionComponent again and throws NullPointerException if
  // it returns null.
  private static final class FusionComponentOkHttpClientProvider implements Provider<OkHttpClient> {
    private final FusionComponent fusionComponentParam;

    FusionComponentOkHttpClientProvider(FusionComponent fusionComponentParam) {
      this.fusionComponentParam = fusionComponentParam;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(fusionComponentParam.okHttpClient());
    }
  }

  public static final class Builder {
    private NotificationServiceModule notificationServiceModule;

    private FusionComponent fusionComponentParam;

    private Builder() {
    }

    public Builder notificationServiceModule(
        NotificationServiceModule notificationServiceModule) {
      // A null argument is rejected here with NullPointerException rather than at build time.
      this.notificationServiceModule = Preconditions.checkNotNull(notificationServiceModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponentParam) {
      this.fusionComponentParam = Preconditions.checkNotNull(fusionComponentParam);
      return this;
    }

    public NotificationServiceComponent build() {
      // build throws IllegalStateException naming the missing type if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(notificationServiceModule, NotificationServiceModule.class);
      Preconditions.checkBuilderRequirement(fusionComponentParam, FusionComponent.class);
      return new DaggerNotificationServiceComponent(notificationServiceModule, fusionComponentParam);
    }
  }
}
