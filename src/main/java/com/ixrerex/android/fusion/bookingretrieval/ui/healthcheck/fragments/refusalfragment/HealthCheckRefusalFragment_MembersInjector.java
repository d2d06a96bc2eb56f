/*
 * Sets the presenter and view fields of a HealthCheckRefusalFragment, in the same way as the
 * questions fragment's injector. injectMembers takes one value from each of its two providers and
 * passes them to the static setters, presenter before view. The setters write the fields directly,
 * so they rely on those fields staying non-private and reachable from this package. They can also
 * be used without an injector instance.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.DefaultHealthCheckRefusalPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.HealthCheckRefusalView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCheckRefusalFragment_MembersInjector implements MembersInjector<HealthCheckRefusalFragment> {
  // Each injectMembers call invokes get once. Whether two fragments share one presenter is decided
  // by this provider, not by the injector.
  private final Provider<DefaultHealthCheckRefusalPresenter> healthCheckRefusalPresenterProvider;

  private final Provider<HealthCheckRefusalView> healthCheckRefusalViewProvider;

  public HealthCheckRefusalFragment_MembersInjector(
      Provider<DefaultHealthCheckRefusalPresenter> healthCheckRefusalPresenterProvider,
      Provider<HealthCheckRefusalView> healthCheckRefusalViewProvider) {
    this.healthCheckRefusalPresenterProvider = healthCheckRefusalPresenterProvider;
    this.healthCheckRefusalViewProvider = healthCheckRefusalViewProvider;
  }

  public static MembersInjector<HealthCheckRefusalFragment> create(
      Provider<DefaultHealthCheckRefusalPresenter> healthCheckRefusalPresenterProvider,
      Provider<HealthCheckRefusalView> healthCheckRefusalViewProvider) {
    return new HealthCheckRefusalFragment_MembersInjector(healthCheckRefusalPresenterProvider, healthCheckRefusalViewProvider);
  }

  @Override
  public void injectMembers(HealthCheckRefusalFragment instance) {
    // Nothing here ties the presenter to the view. If the presenter needs the same view object,
    // the providers passed to create must hand out that one shared instance.
    injectHealthCheckRefusalPresenter(instance, healthCheckRefusalPresenterProvider.get());
    injectHealthCheckRefusalView(instance, healthCheckRefusalViewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment.healthCheckRefusalPresenter")
  public static void injectHealthCheckRefusalPresenter(HealthCheckRefusalFragment instance,
      DefaultHealthCheckRefusalPresenter healthCheckRefusalPresenter) {
    instance.healthCheckRefusalPresenter = healthCheckRefusalPresenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment.healthCheckRefusalView")
  public static void injectHealthCheckRefusalView(HealthCheckRefusalFragment instance,
      HealthCheckRefusalView healthCheckRefusalView) {
    instance.healthCheckRefusalView = healthCheckRefusalView;
  }
}
