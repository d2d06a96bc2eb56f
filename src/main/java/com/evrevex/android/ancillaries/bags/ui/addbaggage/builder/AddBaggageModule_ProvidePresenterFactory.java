/*
 * Adapts the module's presenter method to the provider interface. It holds the module and four
 * providers. On each get it pulls the wireframe, interactor, view and analytics client from them
 * in that order, then passes all four to the module. Whether those arguments are fresh or shared
 * is decided by the providers it was given, not here.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor.AddBaggageInteractor;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter.AddBaggagePresenter;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe.AddBaggageWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBaggageModule_ProvidePresenterFactory implements Factory<AddBaggagePresenter> {
  private final AddBaggageModule module;

  private final Provider<AddBaggageWireframe> wireframeProvider;

  private final Provider<AddBaggageInteractor> interactorProvider;

  private final Provider<AddBaggageView> viewProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  // Only stores the references; no provider is called until get runs.
  public AddBaggageModule_ProvidePresenterFactory(AddBaggageModule module,
      Provider<AddBaggageWireframe> wireframeProvider,
      Provider<AddBaggageInteractor> interactorProvider, Provider<AddBaggageView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public AddBaggagePresenter get() {
    // Each call builds a new presenter unless the caller caches it; in the component this factory
    // sits behind DoubleCheck, so it runs once per component.
    return providePresenter(module, wireframeProvider.get(), interactorProvider.get(), viewProvider.get(), analyticsClientProvider.get());
  }

  public static AddBaggageModule_ProvidePresenterFactory create(AddBaggageModule module,
      Provider<AddBaggageWireframe> wireframeProvider,
      Provider<AddBaggageInteractor> interactorProvider, Provider<AddBaggageView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new AddBaggageModule_ProvidePresenterFactory(module, wireframeProvider, interactorProvider, viewProvider, analyticsClientProvider);
  }

  // Usable without a factory instance when the arguments are already at hand.
  public static AddBaggagePresenter providePresenter(AddBaggageModule instance,
      AddBaggageWireframe wireframe, AddBaggageInteractor interactor, AddBaggageView view,
      MttAnalyticsClient analyticsClient) {
    // A null from providePresenter becomes a NullPointerException here instead of an injected null
    // field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(wireframe, interactor, view, analyticsClient));
  }
}
