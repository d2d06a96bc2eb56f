/*
 * Dagger factory for the presenter binding. It keeps the module plus four providers and, on each
 * get, resolves the view, interactor, wireframe and analytics client in that order before calling
 * the static providesCheckInCompletePresenter. That static method runs the module's provides
 * method, which also reads the activity's string resource and intent, and rejects a null result.
 * create and the constructor take the same five arguments, and create only wraps the constructor.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor.CheckInCompleteInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.presenter.CheckInCompletePresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.wireframe.CheckInCompleteWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInCompleteModule_ProvidesCheckInCompletePresenterFactory
    implements Factory<CheckInCompletePresenter> {
  private final CheckInCompleteModule module;

  /**
   * Each of the four providers is queried once per get; whether they return new or shared
   * instances is decided by the component that supplies them.
   */
  private final Provider<CheckInCompleteView> viewProvider;

  private final Provider<CheckInCompleteInteractor> interactorProvider;

  private final Provider<CheckInCompleteWireframe> wireframeProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public CheckInCompleteModule_ProvidesCheckInCompletePresenterFactory(
      CheckInCompleteModule module,
      Provider<CheckInCompleteView> viewProvider,
      Provider<CheckInCompleteInteractor> interactorProvider,
      Provider<CheckInCompleteWireframe> wireframeProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public CheckInCompletePresenter get() {
    // Arguments follow the module method's parameter order: view, interactor, wireframe, then
    // analytics client. All four types differ, so a wrong order fails to compile rather than
    // silently swapping values.
    return providesCheckInCompletePresenter(
        module,
        viewProvider.get(),
        interactorProvider.get(),
        wireframeProvider.get(),
        analyticsClientProvider.get());
  }

  public static CheckInCompleteModule_ProvidesCheckInCompletePresenterFactory create(
      CheckInCompleteModule module,
      Provider<CheckInCompleteView> viewProvider,
      Provider<CheckInCompleteInteractor> interactorProvider,
      Provider<CheckInCompleteWireframe> wireframeProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new CheckInCompleteModule_ProvidesCheckInCompletePresenterFactory(
        module, viewProvider, interactorProvider, wireframeProvider, analyticsClientProvider);
  }

  public static CheckInCompletePresenter providesCheckInCompletePresenter(
      CheckInCompleteModule instance,
      CheckInCompleteView view,
      CheckInCompleteInteractor interactor,
      CheckInCompleteWireframe wireframe,
      MttAnalyticsClient analyticsClient) {
    // A null presenter from the module becomes a NullPointerException here instead of a null field
    // on the activity.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCheckInCompletePresenter(view, interactor, wireframe, analyticsClient));
  }
}
