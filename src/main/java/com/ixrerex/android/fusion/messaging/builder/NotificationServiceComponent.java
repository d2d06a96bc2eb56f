/*
 * Dagger component scoped to NotificationServiceScope that fills NotificationService's injected
 * members from NotificationServiceModule plus the bindings FusionComponent exposes.
 */
package com.ixrerex.android.fusion.messaging.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.messaging.NotificationService;

import dagger.Component;

@NotificationServiceScope
@Component(dependencies = FusionComponent.class, modules = NotificationServiceModule.class)
public interface NotificationServiceComponent {

    void inject(final NotificationService notificationService);
}
