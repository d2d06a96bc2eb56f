/*
 * Dagger factory for the interactor binding. get resolves the passbook service from its provider
 * on each call and passes it, with the held module, to the static interactor method, which calls
 * the module's interactor method and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor.CheckInCompleteInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckInCompleteModule_InteractorFactory
    implements Factory<CheckInCompleteInteractor> {
  private final CheckInCompleteModule module;

  /**
   * Resolved on demand, once per get call.
   */
  private final Provider<RxPassbookService> passbookServiceProvider;

  public CheckInCompleteModule_InteractorFactory(
      CheckInCompleteModule module, Provider<RxPassbookService> passbookServiceProvider) {
    this.module = module;
    this.passbookServiceProvider = passbookServiceProvider;
  }

  @Override
  public CheckInCompleteInteractor get() {
    return interactor(module, passbookServiceProvider.get());
  }

  public static CheckInCompleteModule_InteractorFactory create(
      CheckInCompleteModule module, Provider<RxPassbookService> passbookServiceProvider) {
    return new CheckInCompleteModule_InteractorFactory(module, passbookServiceProvider);
  }

  public static CheckInCompleteInteractor interactor(
      CheckInCompleteModule instance, RxPassbookService passbookService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so a null interactor never reaches the component.
    return Preconditions.checkNotNullFromProvides(instance.interactor(passbookService));
  }
}
