/*
 * Adapts SearchBookingModule.provideInteractor to a Factory. get() pulls a repository from the
 * stored provider and calls the module, and the static provideInteractor does the same for callers
 * that already hold a repository. No instance is kept here, so caching is left to whoever wraps
 * the factory, such as DoubleCheck in the component.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.ui.searchbooking.core.interactor.SearchBookingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBookingModule_ProvideInteractorFactory implements Factory<SearchBookingInteractor> {
  private final SearchBookingModule module;

  private final Provider<RxBooRepository> rxBooRepositoryProvider;

  public SearchBookingModule_ProvideInteractorFactory(SearchBookingModule module,
      Provider<RxBooRepository> rxBooRepositoryProvider) {
    this.module = module;
    this.rxBooRepositoryProvider = rxBooRepositoryProvider;
  }

  @Override
  public SearchBookingInteractor get() {
    return provideInteractor(module, rxBooRepositoryProvider.get());
  }

  public static SearchBookingModule_ProvideInteractorFactory create(SearchBookingModule module,
      Provider<RxBooRepository> rxBooRepositoryProvider) {
    return new SearchBookingModule_ProvideInteractorFactory(module, rxBooRepositoryProvider);
  }

  public static SearchBookingInteractor provideInteractor(SearchBookingModule instance,
      RxBooRepository rxBooRepository) {
    // Throws NullPointerException if the module method, or an override of it, returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(rxBooRepository));
  }
}
