/*
 * Supplies the MttAnalyticsClient binding by delegating to
 * BoardingPassModule.provideAnalyticsClient on every get call. It keeps no instance of its own.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvideAnalyticsClientFactory implements Factory<MttAnalyticsClient> {
  private final BoardingPassModule module;

  public BoardingPassModule_ProvideAnalyticsClientFactory(BoardingPassModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalyticsClient(module);
  }

  public static BoardingPassModule_ProvideAnalyticsClientFactory create(BoardingPassModule module) {
    return new BoardingPassModule_ProvideAnalyticsClientFactory(module);
  }

  public static MttAnalyticsClient provideAnalyticsClient(BoardingPassModule instance) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException, so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsClient());
  }
}
