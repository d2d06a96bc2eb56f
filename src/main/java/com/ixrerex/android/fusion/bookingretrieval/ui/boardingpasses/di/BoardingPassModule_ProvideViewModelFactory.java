/*
 * Supplies the BoardingPassViewModel binding through the module's provideViewModel, which receives
 * a BoardingPassViewModelProviderFactory. The factory is resolved from its provider on every get
 * call and passed straight in, so this class adds no caching.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModel;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModelProviderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvideViewModelFactory implements Factory<BoardingPassViewModel> {
  private final BoardingPassModule module;

  private final Provider<BoardingPassViewModelProviderFactory> factoryProvider;

  public BoardingPassModule_ProvideViewModelFactory(BoardingPassModule module,
      Provider<BoardingPassViewModelProviderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BoardingPassViewModel get() {
    // The factory provider is resolved first; if that provider throws, the module method is never
    // reached.
    return provideViewModel(module, factoryProvider.get());
  }

  public static BoardingPassModule_ProvideViewModelFactory create(BoardingPassModule module,
      Provider<BoardingPassViewModelProviderFactory> factoryProvider) {
    return new BoardingPassModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static BoardingPassViewModel provideViewModel(BoardingPassModule instance,
      BoardingPassViewModelProviderFactory factory) {
    // A null view model returned by the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(factory));
  }
}
