/*
 * Builds the screen's interactor on demand by taking the repository from its provider and passing
 * it to ManageAncillariesModule.provideInteractor. The static provideInteractor lets callers
 * supply a repository they already hold. Both paths throw NullPointerException if the module
 * returns null.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor.ManageAncillariesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAncillariesModule_ProvideInteractorFactory implements Factory<ManageAncillariesInteractor> {
  private final ManageAncillariesModule module;

  private final Provider<RxBooRepository> rxBooRepositoryProvider;

  public ManageAncillariesModule_ProvideInteractorFactory(ManageAncillariesModule module,
      Provider<RxBooRepository> rxBooRepositoryProvider) {
    this.module = module;
    this.rxBooRepositoryProvider = rxBooRepositoryProvider;
  }

  @Override
  public ManageAncillariesInteractor get() {
    // Reads the repository provider on every call; any single-instance behaviour comes from the
    // wrapper the component puts around this factory.
    return provideInteractor(module, rxBooRepositoryProvider.get());
  }

  public static ManageAncillariesModule_ProvideInteractorFactory create(ManageAncillariesModule module,
      Provider<RxBooRepository> rxBooRepositoryProvider) {
    return new ManageAncillariesModule_ProvideInteractorFactory(module, rxBooRepositoryProvider);
  }

  public static ManageAncillariesInteractor provideInteractor(ManageAncillariesModule module,
      RxBooRepository rxBooRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(rxBooRepository));
  }
}
