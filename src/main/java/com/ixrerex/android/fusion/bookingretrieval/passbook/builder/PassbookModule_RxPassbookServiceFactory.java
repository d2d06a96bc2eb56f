/*
 * Dagger factory that supplies RxPassbookService. On each get call it resolves an
 * RxBoardingPassProvider and passes it to PassbookModule.rxPassbookService, which wraps it in
 * PassbookServiceProvider. This is the top of the chain, so one get call can build the whole
 * passbook client stack.
 */
package com.ixrerex.android.fusion.bookingretrieval.passbook.builder;

import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.evrevex.android.boardingpass.rx.client.RxBoardingPassProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PassbookModule_RxPassbookServiceFactory implements Factory<RxPassbookService> {
  private final PassbookModule module;

  private final Provider<RxBoardingPassProvider> rxBoardingPassProvider;

  public PassbookModule_RxPassbookServiceFactory(PassbookModule module,
      Provider<RxBoardingPassProvider> rxBoardingPassProvider) {
    this.module = module;
    this.rxBoardingPassProvider = rxBoardingPassProvider;
  }

  @Override
  public RxPassbookService get() {
    // The provider is called on every get call, so each RxPassbookService gets its own wrapped
    // client.
    return rxPassbookService(module, rxBoardingPassProvider.get());
  }

  public static PassbookModule_RxPassbookServiceFactory create(PassbookModule module,
      Provider<RxBoardingPassProvider> rxBoardingPassProvider) {
    return new PassbookModule_RxPassbookServiceFactory(module, rxBoardingPassProvider);
  }

  public static RxPassbookService rxPassbookService(PassbookModule instance,
      RxBoardingPassProvider passbookClient) {
    // checkNotNullFromProvides rejects a null return from the module method immediately.
    return Preconditions.checkNotNullFromProvides(instance.rxPassbookService(passbookClient));
  }
}
