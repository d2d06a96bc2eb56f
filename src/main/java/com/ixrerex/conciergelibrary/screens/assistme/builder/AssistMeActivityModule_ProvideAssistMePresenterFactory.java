/*
 * Turns the module's presenter binding into a Factory that pulls a view, wireframe and interactor
 * from its three providers and passes them to the module method on each get(). Static create and
 * provideAssistMePresenter allow building the factory or calling the binding without a factory
 * instance.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import com.ixrerex.conciergelibrary.screens.assistme.core.interactor.AssistMeInteractor;
import com.ixrerex.conciergelibrary.screens.assistme.core.presenter.AssistMePresenter;
import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;
import com.ixrerex.conciergelibrary.screens.assistme.wireframe.AssistMeWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistMeActivityModule_ProvideAssistMePresenterFactory implements Factory<AssistMePresenter> {
  private final AssistMeActivityModule module;

  // Dependency providers are stored unresolved, so nothing is built until get() is called.
  private final Provider<AssistMeView> viewProvider;

  private final Provider<AssistMeWireframe> wireframeProvider;

  private final Provider<AssistMeInteractor> interactorProvider;

  public AssistMeActivityModule_ProvideAssistMePresenterFactory(AssistMeActivityModule module,
      Provider<AssistMeView> viewProvider, Provider<AssistMeWireframe> wireframeProvider,
      Provider<AssistMeInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AssistMePresenter get() {
    // Providers are asked in argument order on every call; this factory keeps nothing, so repeated
    // calls build new presenters unless the providers or a wrapper cache.
    return provideAssistMePresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get());
  }

  public static AssistMeActivityModule_ProvideAssistMePresenterFactory create(
      AssistMeActivityModule module, Provider<AssistMeView> viewProvider,
      Provider<AssistMeWireframe> wireframeProvider,
      Provider<AssistMeInteractor> interactorProvider) {
    return new AssistMeActivityModule_ProvideAssistMePresenterFactory(module, viewProvider, wireframeProvider, interactorProvider);
  }

  public static AssistMePresenter provideAssistMePresenter(AssistMeActivityModule instance,
      AssistMeView view, AssistMeWireframe wireframe, AssistMeInteractor interactor) {
    // A null presenter from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistMePresenter(view, wireframe, interactor));
  }
}
