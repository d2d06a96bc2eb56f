/*
 * Dagger factory for the boarding pass view model builder. get() pulls the config from its
 * provider and hands it to the module. The static create and provide helpers let component code
 * either build this factory or call the module directly. If the module returns null, a
 * NullPointerException is thrown instead of injecting it.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BoardingPassModule_ProvideBoardingPassViewModelBuilderFactory implements Factory<BoardingPassViewModelBuilder> {
  private final BoardingPassModule module;

  /**
   * The config is fetched at each get() call rather than captured when the factory is created.
   */
  private final Provider<ConciergeItineraryConfig> configProvider;

  public BoardingPassModule_ProvideBoardingPassViewModelBuilderFactory(BoardingPassModule module,
      Provider<ConciergeItineraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BoardingPassViewModelBuilder get() {
    return provideBoardingPassViewModelBuilder(module, configProvider.get());
  }

  public static BoardingPassModule_ProvideBoardingPassViewModelBuilderFactory create(
      BoardingPassModule module, Provider<ConciergeItineraryConfig> configProvider) {
    return new BoardingPassModule_ProvideBoardingPassViewModelBuilderFactory(module, configProvider);
  }

  public static BoardingPassViewModelBuilder provideBoardingPassViewModelBuilder(
      BoardingPassModule instance, ConciergeItineraryConfig config) {
    // Static, so component code can call it with a config it has already resolved, without
    // creating a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideBoardingPassViewModelBuilder(config));
  }
}
