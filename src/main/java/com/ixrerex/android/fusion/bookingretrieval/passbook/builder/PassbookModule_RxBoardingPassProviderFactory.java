/*
 * Dagger factory that supplies RxBoardingPassProvider. On each get call it takes a
 * BoardingPassOperations from its provider and hands it to PassbookModule.rxBoardingPassProvider.
 * Because that provider is itself unscoped, each call can also build a new BoardingPassOperations
 * underneath.
 */
package com.ixrerex.android.fusion.bookingretrieval.passbook.builder;

import com.evrevex.android.boardingpass.BoardingPassOperations;
import com.evrevex.android.boardingpass.rx.client.RxBoardingPassProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PassbookModule_RxBoardingPassProviderFactory implements Factory<RxBoardingPassProvider> {
  private final PassbookModule module;

  private final Provider<BoardingPassOperations> boardingPassProvider;

  public PassbookModule_RxBoardingPassProviderFactory(PassbookModule module,
      Provider<BoardingPassOperations> boardingPassProvider) {
    this.module = module;
    this.boardingPassProvider = boardingPassProvider;
  }

  @Override
  public RxBoardingPassProvider get() {
    // Resolves the dependency lazily, at get time, rather than at construction.
    return rxBoardingPassProvider(module, boardingPassProvider.get());
  }

  public static PassbookModule_RxBoardingPassProviderFactory create(PassbookModule module,
      Provider<BoardingPassOperations> boardingPassProvider) {
    return new PassbookModule_RxBoardingPassProviderFactory(module, boardingPassProvider);
  }

  public static RxBoardingPassProvider rxBoardingPassProvider(PassbookModule instance,
      BoardingPassOperations boardingPassProvider) {
    // A null result from the module method fails at once through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.rxBoardingPassProvider(boardingPassProvider));
  }
}
