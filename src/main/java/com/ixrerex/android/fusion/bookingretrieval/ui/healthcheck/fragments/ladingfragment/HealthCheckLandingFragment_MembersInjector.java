/*
 * Injects a HealthCheckLandingFragment by writing two fields, the presenter and the view, each
 * taken from its own Provider. injectMembers sets the presenter first and then the view. The two
 * static setters let a component supply values it has already resolved. The providers are held
 * separately and each is read once for every injection.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.DefaultHealthCheckLandingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.HealthCheckLandingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCheckLandingFragment_MembersInjector implements MembersInjector<HealthCheckLandingFragment> {
  // Read through its own get() call, separately from the view provider. The presenter's internal
  // view is only the same object as the fragment's view if both providers draw on one shared,
  // cached source.
  private final Provider<DefaultHealthCheckLandingPresenter> healthCheckLandingPresenterProvider;

  private final Provider<HealthCheckLandingView> healthCheckLandingViewProvider;

  public HealthCheckLandingFragment_MembersInjector(
      Provider<DefaultHealthCheckLandingPresenter> healthCheckLandingPresenterProvider,
      Provider<HealthCheckLandingView> healthCheckLandingViewProvider) {
    this.healthCheckLandingPresenterProvider = healthCheckLandingPresenterProvider;
    this.healthCheckLandingViewProvider = healthCheckLandingViewProvider;
  }

  public static MembersInjector<HealthCheckLandingFragment> create(
      Provider<DefaultHealthCheckLandingPresenter> healthCheckLandingPresenterProvider,
      Provider<HealthCheckLandingView> healthCheckLandingViewProvider) {
    return new HealthCheckLandingFragment_MembersInjector(healthCheckLandingPresenterProvider, healthCheckLandingViewProvider);
  }

  @Override
  public void injectMembers(HealthCheckLandingFragment instance) {
    // Resolves and assigns the presenter before the view. If the presenter provider throws, the
    // view field is left unchanged.
    injectHealthCheckLandingPresenter(instance, healthCheckLandingPresenterProvider.get());
    injectHealthCheckLandingView(instance, healthCheckLandingViewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment.healthCheckLandingPresenter")
  public static void injectHealthCheckLandingPresenter(HealthCheckLandingFragment instance,
      DefaultHealthCheckLandingPresenter healthCheckLandingPresenter) {
    // Direct field write, so the presenter field must remain accessible from this package.
    instance.healthCheckLandingPresenter = healthCheckLandingPresenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment.healthCheckLandingView")
  public static void injectHealthCheckLandingView(HealthCheckLandingFragment instance,
      HealthCheckLandingView healthCheckLandingView) {
    // Direct field write, so the view field must remain accessible from this package.
    instance.healthCheckLandingView = healthCheckLandingView;
  }
}
