/*
 * Creates DefaultThreeDSOnePresenter through the module's providePresenter, using a wireframe and
 * a web view drawn from two providers. Each get() resolves both dependencies again and calls the
 * module again. In DaggerThreeDSOneComponent this factory and both dependency providers are
 * wrapped in DoubleCheck, so one presenter with one wireframe and view results per component.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder;

import com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter.DefaultThreeDSOnePresenter;
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView;
import com.evrevex.android.payment.ui.psdtwo.threedsone.wireframe.DefaultThreeDSOneWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ThreeDSOneModule_ProvidePresenterFactory implements Factory<DefaultThreeDSOnePresenter> {
  private final ThreeDSOneModule module;

  private final Provider<DefaultThreeDSOneWireframe> wireframeProvider;

  private final Provider<ThreeDSWebView> viewProvider;

  public ThreeDSOneModule_ProvidePresenterFactory(ThreeDSOneModule module,
      Provider<DefaultThreeDSOneWireframe> wireframeProvider, Provider<ThreeDSWebView> viewProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DefaultThreeDSOnePresenter get() {
    // The wireframe is resolved before the view, matching the parameter order of providePresenter.
    return providePresenter(module, wireframeProvider.get(), viewProvider.get());
  }

  public static ThreeDSOneModule_ProvidePresenterFactory create(ThreeDSOneModule module,
      Provider<DefaultThreeDSOneWireframe> wireframeProvider, Provider<ThreeDSWebView> viewProvider) {
    return new ThreeDSOneModule_ProvidePresenterFactory(module, wireframeProvider, viewProvider);
  }

  // Static helper for callers that already hold both dependencies. A null presenter from the
  // module raises a NullPointerException here.
  public static DefaultThreeDSOnePresenter providePresenter(ThreeDSOneModule instance,
      DefaultThreeDSOneWireframe wireframe, ThreeDSWebView view) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(wireframe, view));
  }
}
