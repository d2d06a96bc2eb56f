/*
 * Fills the healthCheckView field of a HealthCheckActivity from a Provider and implements Dagger's
 * MembersInjector for that purpose. Injection happens on an activity that already exists, after
 * the platform has constructed it. The static setter lets a component pass in a value it has
 * already resolved instead of going through a Provider.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core.HealthCheckView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCheckActivity_MembersInjector implements MembersInjector<HealthCheckActivity> {
  private final Provider<HealthCheckView> healthCheckViewProvider;

  public HealthCheckActivity_MembersInjector(Provider<HealthCheckView> healthCheckViewProvider) {
    this.healthCheckViewProvider = healthCheckViewProvider;
  }

  public static MembersInjector<HealthCheckActivity> create(
      Provider<HealthCheckView> healthCheckViewProvider) {
    return new HealthCheckActivity_MembersInjector(healthCheckViewProvider);
  }

  @Override
  public void injectMembers(HealthCheckActivity instance) {
    // Calls get() once for each injected activity. Whether activities share one view or each gets
    // a new one therefore depends on the provider that was passed in.
    injectHealthCheckView(instance, healthCheckViewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity.healthCheckView")
  public static void injectHealthCheckView(HealthCheckActivity instance,
      HealthCheckView healthCheckView) {
    // Assigns the field directly, so the field must stay visible to this class in the same
    // package.
    instance.healthCheckView = healthCheckView;
  }
}
