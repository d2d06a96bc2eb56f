/*
 * Produces a hazmat presenter on demand by pulling the view and wireframe from their providers and
 * passing them to the module's presenter method.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.presenter.HazMatPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.core.view.HazMatView;
import com.ixrerex.android.fusion.bookingretrieval.ui.hazmat.wireframe.HazMatWireframe;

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
public final class HazMatModule_ProvideHazMatPresenterFactory implements Factory<HazMatPresenter> {
  private final HazMatModule module;

  private final Provider<HazMatView> viewProvider;

  private final Provider<HazMatWireframe> wireframeProvider;

  public HazMatModule_ProvideHazMatPresenterFactory(HazMatModule module,
      Provider<HazMatView> viewProvider, Provider<HazMatWireframe> wireframeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public HazMatPresenter get() {
    // Both providers are read on every call. When they are cached, as in the hazmat component,
    // repeated calls reuse the same view and wireframe, while the module still builds a new
    // presenter each time.
    return provideHazMatPresenter(module, viewProvider.get(), wireframeProvider.get());
  }

  // Only stores its arguments; nothing is resolved until get is called.
  public static HazMatModule_ProvideHazMatPresenterFactory create(HazMatModule module,
      Provider<HazMatView> viewProvider, Provider<HazMatWireframe> wireframeProvider) {
    return new HazMatModule_ProvideHazMatPresenterFactory(module, viewProvider, wireframeProvider);
  }

  public static HazMatPresenter provideHazMatPresenter(HazMatModule instance, HazMatView view,
      HazMatWireframe wireframe) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHazMatPresenter(view, wireframe));
  }
}
