/*
 * Builds the presenter for Dagger by pulling a view and a wireframe from their providers and
 * passing them to the module's provider method, with a null check on the result. The instance get
 * and the static method share that path, so a component can call either one.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.presenter.CheckInSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.CheckInSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe.CheckInSummaryWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckInSummaryModule_ProvideCheckInSummaryPresenterFactory implements Factory<CheckInSummaryPresenter> {
  private final CheckInSummaryModule module;

  private final Provider<CheckInSummaryView> viewProvider;

  private final Provider<CheckInSummaryWireframe> wireframeProvider;

  public CheckInSummaryModule_ProvideCheckInSummaryPresenterFactory(CheckInSummaryModule module,
      Provider<CheckInSummaryView> viewProvider, Provider<CheckInSummaryWireframe> wireframeProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public CheckInSummaryPresenter get() {
    // Both providers are asked on every get; when they are DoubleCheck-wrapped, as the component
    // does, they return the same view and wireframe each time.
    return provideCheckInSummaryPresenter(module, viewProvider.get(), wireframeProvider.get());
  }

  public static CheckInSummaryModule_ProvideCheckInSummaryPresenterFactory create(
      CheckInSummaryModule module, Provider<CheckInSummaryView> viewProvider,
      Provider<CheckInSummaryWireframe> wireframeProvider) {
    return new CheckInSummaryModule_ProvideCheckInSummaryPresenterFactory(module, viewProvider, wireframeProvider);
  }

  public static CheckInSummaryPresenter provideCheckInSummaryPresenter(
      CheckInSummaryModule instance, CheckInSummaryView view, CheckInSummaryWireframe wireframe) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInSummaryPresenter(view, wireframe));
  }
}
