/*
 * Adapts LandingFragmentModule.providePresenter into a Dagger Factory for
 * DefaultHealthCheckLandingPresenter. It keeps the module together with providers for the landing
 * view and the wireframe. Each get() resolves those two dependencies and hands them to the module.
 * Callers that already have the values can use the static method directly.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.DefaultHealthCheckLandingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.HealthCheckLandingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.wireframe.HealthCheckLandingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast",
    "deprecation"
})
public final class LandingFragmentModule_ProvidePresenterFactory implements Factory<DefaultHealthCheckLandingPresenter> {
  private final LandingFragmentModule module;

  private final Provider<HealthCheckLandingView> healthCheckLandingViewProvider;

  private final Provider<HealthCheckLandingWireframe> wireframeHealthCheckProvider;

  public LandingFragmentModule_ProvidePresenterFactory(LandingFragmentModule module,
      Provider<HealthCheckLandingView> healthCheckLandingViewProvider,
      Provider<HealthCheckLandingWireframe> wireframeHealthCheckProvider) {
    this.module = module;
    this.healthCheckLandingViewProvider = healthCheckLandingViewProvider;
    this.wireframeHealthCheckProvider = wireframeHealthCheckProvider;
  }

  @Override
  public DefaultHealthCheckLandingPresenter get() {
    // Pulls the view and wireframe fresh on every call and builds a new presenter each time.
    // Sharing of instances comes only from any caching in the providers passed to create.
    return providePresenter(module, healthCheckLandingViewProvider.get(), wireframeHealthCheckProvider.get());
  }

  public static LandingFragmentModule_ProvidePresenterFactory create(
      LandingFragmentModule module,
      Provider<HealthCheckLandingView> healthCheckLandingViewProvider,
      Provider<HealthCheckLandingWireframe> wireframeHealthCheckProvider) {
    return new LandingFragmentModule_ProvidePresenterFactory(module, healthCheckLandingViewProvider, wireframeHealthCheckProvider);
  }

  public static DefaultHealthCheckLandingPresenter providePresenter(LandingFragmentModule instance,
      HealthCheckLandingView healthCheckLandingView,
      HealthCheckLandingWireframe wireframeHealthCheck) {
    // Passes the arguments straight to the module. A null result becomes a NullPointerException
    // instead of a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(healthCheckLandingView, wireframeHealthCheck));
  }
}
