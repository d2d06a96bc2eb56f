/*
 * Dagger factory for the TripsMainWireframe, which TripsMainFragmentModule.tripsMainWireframe
 * builds from the ConciergeItinerary.Callback its provider supplies. create() and the constructor
 * are interchangeable ways to obtain the factory.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.screens.triplist.wireframe.TripsMainWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_TripsMainWireframeFactory implements Factory<TripsMainWireframe> {
  private final TripsMainFragmentModule module;

  private final Provider<ConciergeItinerary.Callback> callbackProvider;

  public TripsMainFragmentModule_TripsMainWireframeFactory(TripsMainFragmentModule module,
      Provider<ConciergeItinerary.Callback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public TripsMainWireframe get() {
    // The callback is taken from the provider at each request, so the wireframe receives whatever
    // callback is bound at that moment.
    return tripsMainWireframe(module, callbackProvider.get());
  }

  public static TripsMainFragmentModule_TripsMainWireframeFactory create(
      TripsMainFragmentModule module, Provider<ConciergeItinerary.Callback> callbackProvider) {
    return new TripsMainFragmentModule_TripsMainWireframeFactory(module, callbackProvider);
  }

  public static TripsMainWireframe tripsMainWireframe(TripsMainFragmentModule instance,
      ConciergeItinerary.Callback callback) {
    // Checks the module's result for null; a null wireframe raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.tripsMainWireframe(callback));
  }
}
