/*
 * Supplies the CheckInFlowAirportRepository binding by calling the module's
 * provideCheckInFlowAirportRepository each time get runs. Any reuse of one repository across calls
 * comes from whatever wraps this factory, not from this class.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.network.CheckInFlowAirportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvideCheckInFlowAirportRepositoryFactory implements Factory<CheckInFlowAirportRepository> {
  private final BoardingPassModule module;

  public BoardingPassModule_ProvideCheckInFlowAirportRepositoryFactory(BoardingPassModule module) {
    this.module = module;
  }

  @Override
  public CheckInFlowAirportRepository get() {
    return provideCheckInFlowAirportRepository(module);
  }

  public static BoardingPassModule_ProvideCheckInFlowAirportRepositoryFactory create(
      BoardingPassModule module) {
    return new BoardingPassModule_ProvideCheckInFlowAirportRepositoryFactory(module);
  }

  public static CheckInFlowAirportRepository provideCheckInFlowAirportRepository(
      BoardingPassModule instance) {
    // A null repository from the module fails here with a NullPointerException rather than later
    // inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckInFlowAirportRepository());
  }
}
