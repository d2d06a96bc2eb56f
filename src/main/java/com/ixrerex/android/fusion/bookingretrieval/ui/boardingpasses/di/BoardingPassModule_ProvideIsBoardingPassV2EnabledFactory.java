/*
 * Supplies the IsBoardingPassV2Callback binding by delegating to the module's
 * provideIsBoardingPassV2Enabled. Every get call goes back to the module, since no result is held
 * here.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.app.IsBoardingPassV2Callback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvideIsBoardingPassV2EnabledFactory implements Factory<IsBoardingPassV2Callback> {
  private final BoardingPassModule module;

  public BoardingPassModule_ProvideIsBoardingPassV2EnabledFactory(BoardingPassModule module) {
    this.module = module;
  }

  @Override
  public IsBoardingPassV2Callback get() {
    return provideIsBoardingPassV2Enabled(module);
  }

  public static BoardingPassModule_ProvideIsBoardingPassV2EnabledFactory create(
      BoardingPassModule module) {
    return new BoardingPassModule_ProvideIsBoardingPassV2EnabledFactory(module);
  }

  public static IsBoardingPassV2Callback provideIsBoardingPassV2Enabled(BoardingPassModule instance) {
    // Rejects a null callback from the module at provision time with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsBoardingPassV2Enabled());
  }
}
