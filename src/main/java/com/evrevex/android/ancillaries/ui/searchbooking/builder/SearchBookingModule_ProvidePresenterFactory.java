/*
 * Adapts SearchBookingModule.providePresenter to a Factory. get() reads the interactor provider
 * first and the wireframe provider second, then passes both to the module through the static
 * providePresenter, which rejects a null result. Each get() builds a new presenter unless the
 * caller wraps this factory in a caching provider. The component does so and also hands in cached
 * interactor and wireframe providers, so the one presenter it keeps shares those two objects.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import com.evrevex.android.ancillaries.ui.searchbooking.core.interactor.SearchBookingInteractor;
import com.evrevex.android.ancillaries.ui.searchbooking.core.presenter.SearchBookingPresenter;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.SearchBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBookingModule_ProvidePresenterFactory implements Factory<SearchBookingPresenter> {
  private final SearchBookingModule module;

  private final Provider<SearchBookingInteractor> interactorProvider;

  private final Provider<SearchBookingWireframe> wireframeProvider;

  public SearchBookingModule_ProvidePresenterFactory(SearchBookingModule module,
      Provider<SearchBookingInteractor> interactorProvider,
      Provider<SearchBookingWireframe> wireframeProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
  }

  @Override
  public SearchBookingPresenter get() {
    // Both providers are resolved before the module is called, so a failure while creating the
    // interactor stops before any wireframe is built.
    return providePresenter(module, interactorProvider.get(), wireframeProvider.get());
  }

  public static SearchBookingModule_ProvidePresenterFactory create(SearchBookingModule module,
      Provider<SearchBookingInteractor> interactorProvider,
      Provider<SearchBookingWireframe> wireframeProvider) {
    return new SearchBookingModule_ProvidePresenterFactory(module, interactorProvider, wireframeProvider);
  }

  public static SearchBookingPresenter providePresenter(SearchBookingModule instance,
      SearchBookingInteractor interactor, SearchBookingWireframe wireframe) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, wireframe));
  }
}
