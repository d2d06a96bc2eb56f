/*
 * Produces an acknowledgements presenter by asking the module for one. The view and wireframe it
 * needs are resolved from two providers at call time. The static presenter method holds the actual
 * module call and null check, so a component can use it without an instance of this factory.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.wireframe.AcknowledgementsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AcknowledgementsModule_PresenterFactory implements Factory<AcknowledgementsPresenter> {
  private final AcknowledgementsModule module;

  private final Provider<AcknowledgementsView> viewProvider;

  private final Provider<AcknowledgementsWireframe> wireframeProvider;

  public AcknowledgementsModule_PresenterFactory(AcknowledgementsModule module,
      Provider<AcknowledgementsView> viewProvider,
      Provider<AcknowledgementsWireframe> wireframeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public AcknowledgementsPresenter get() {
    // Both dependencies are fetched on every get, so the presenter receives whatever the providers
    // return at that moment; memoized providers yield the same objects each time.
    return presenter(module, viewProvider.get(), wireframeProvider.get());
  }

  public static AcknowledgementsModule_PresenterFactory create(AcknowledgementsModule module,
      Provider<AcknowledgementsView> viewProvider,
      Provider<AcknowledgementsWireframe> wireframeProvider) {
    return new AcknowledgementsModule_PresenterFactory(module, viewProvider, wireframeProvider);
  }

  public static AcknowledgementsPresenter presenter(AcknowledgementsModule instance,
      AcknowledgementsView view, AcknowledgementsWireframe wireframe) {
    // Throws if the module's presenter method returns null, so a null never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, wireframe));
  }
}
