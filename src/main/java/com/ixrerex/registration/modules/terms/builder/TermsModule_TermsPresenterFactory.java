/*
 * Creates terms presenters by fetching a view, an interactor, a wireframe and schedulers from four
 * providers and passing them to the module's provider method. Nothing is cached here, so each get
 * calls the module again, and reuse depends on the wrapper the component puts around this factory.
 * The static create, provideInstance and proxy methods let a caller build without holding the
 * factory, and a null result from the module is rejected.
 */
package com.ixrerex.registration.modules.terms.builder;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.terms.core.interactor.TermsInteractor;
import com.ixrerex.registration.modules.terms.core.presenter.TermsPresenter;
import com.ixrerex.registration.modules.terms.core.view.TermsView;
import com.ixrerex.registration.modules.terms.wireframe.TermsWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_TermsPresenterFactory implements Factory<TermsPresenter> {
  private final TermsModule module;

  private final Provider<TermsView> viewProvider;

  private final Provider<TermsInteractor> interactorProvider;

  private final Provider<TermsWireframe> wireframeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public TermsModule_TermsPresenterFactory(
      TermsModule module,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider,
      Provider<TermsWireframe> wireframeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public TermsPresenter get() {
    // Sends the instance path through the static one, so both ways of creating a presenter share
    // one route.
    return provideInstance(
        module, viewProvider, interactorProvider, wireframeProvider, rxSchedulersProvider);
  }

  public static TermsPresenter provideInstance(
      TermsModule module,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider,
      Provider<TermsWireframe> wireframeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // The providers are read in this order: view, interactor, wireframe, schedulers. When the view
    // provider is the component's cached one, the presenter gets the same view the activity shows.
    return proxyTermsPresenter(
        module,
        viewProvider.get(),
        interactorProvider.get(),
        wireframeProvider.get(),
        rxSchedulersProvider.get());
  }

  public static TermsModule_TermsPresenterFactory create(
      TermsModule module,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider,
      Provider<TermsWireframe> wireframeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new TermsModule_TermsPresenterFactory(
        module, viewProvider, interactorProvider, wireframeProvider, rxSchedulersProvider);
  }

  public static TermsPresenter proxyTermsPresenter(
      TermsModule instance,
      TermsView view,
      TermsInteractor interactor,
      TermsWireframe wireframe,
      RxSchedulers rxSchedulers) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.termsPresenter(view, interactor, wireframe, rxSchedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
