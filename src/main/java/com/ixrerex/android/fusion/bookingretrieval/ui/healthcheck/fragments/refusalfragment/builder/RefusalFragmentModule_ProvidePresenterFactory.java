/*
 * Produces a DefaultHealthCheckRefusalPresenter by asking the module to build one from a view and
 * a wireframe taken from two supplied providers. The factory keeps no cache of its own: each get()
 * calls the module again. Whether callers share one presenter therefore depends on the wrapper
 * around the factory, such as the DoubleCheck used by the refusal component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.DefaultHealthCheckRefusalPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.HealthCheckRefusalView;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.wireframe.HealthCheckRefusalWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefusalFragmentModule_ProvidePresenterFactory implements Factory<DefaultHealthCheckRefusalPresenter> {
  private final RefusalFragmentModule module;

  private final Provider<HealthCheckRefusalView> healthCheckRefusalViewProvider;

  private final Provider<HealthCheckRefusalWireframe> healthCheckRefusalWireframeProvider;

  public RefusalFragmentModule_ProvidePresenterFactory(RefusalFragmentModule module,
      Provider<HealthCheckRefusalView> healthCheckRefusalViewProvider,
      Provider<HealthCheckRefusalWireframe> healthCheckRefusalWireframeProvider) {
    this.module = module;
    this.healthCheckRefusalViewProvider = healthCheckRefusalViewProvider;
    this.healthCheckRefusalWireframeProvider = healthCheckRefusalWireframeProvider;
  }

  @Override
  public DefaultHealthCheckRefusalPresenter get() {
    // Both providers are queried on every call; when they are memoized, this yields the same view
    // and wireframe each time.
    return providePresenter(module, healthCheckRefusalViewProvider.get(), healthCheckRefusalWireframeProvider.get());
  }

  public static RefusalFragmentModule_ProvidePresenterFactory create(RefusalFragmentModule module,
      Provider<HealthCheckRefusalView> healthCheckRefusalViewProvider,
      Provider<HealthCheckRefusalWireframe> healthCheckRefusalWireframeProvider) {
    return new RefusalFragmentModule_ProvidePresenterFactory(module, healthCheckRefusalViewProvider, healthCheckRefusalWireframeProvider);
  }

  // This static form lets a caller pass arguments it has already resolved, without holding any
  // providers.
  public static DefaultHealthCheckRefusalPresenter providePresenter(RefusalFragmentModule instance,
      HealthCheckRefusalView healthCheckRefusalView,
      HealthCheckRefusalWireframe healthCheckRefusalWireframe) {
    // checkNotNullFromProvides throws NullPointerException if the module's providePresenter
    // returns null, so a null presenter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(healthCheckRefusalView, healthCheckRefusalWireframe));
  }
}
