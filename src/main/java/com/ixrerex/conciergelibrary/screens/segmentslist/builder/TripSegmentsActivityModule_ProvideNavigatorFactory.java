/*
 * Produces the TripSegmentsWireframe binding from a ConciergeItinerary.Callback through the module
 * method provideNavigator. On each get() it asks the callback provider and passes that callback
 * straight to the module, whose non-null result is returned.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvideNavigatorFactory implements Factory<TripSegmentsWireframe> {
  private final TripSegmentsActivityModule module;

  /**
   * The only input besides the module, resolved on each get() call.
   */
  private final Provider<ConciergeItinerary.Callback> callbackProvider;

  public TripSegmentsActivityModule_ProvideNavigatorFactory(TripSegmentsActivityModule module,
      Provider<ConciergeItinerary.Callback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public TripSegmentsWireframe get() {
    return provideNavigator(module, callbackProvider.get());
  }

  public static TripSegmentsActivityModule_ProvideNavigatorFactory create(
      TripSegmentsActivityModule module, Provider<ConciergeItinerary.Callback> callbackProvider) {
    return new TripSegmentsActivityModule_ProvideNavigatorFactory(module, callbackProvider);
  }

  /**
   * The method name and the returned type differ as they stand. A null return from the module
   * throws NullPointerException.
   */
  public static TripSegmentsWireframe provideNavigator(TripSegmentsActivityModule instance,
      ConciergeItinerary.Callback callback) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(callback));
  }
}
