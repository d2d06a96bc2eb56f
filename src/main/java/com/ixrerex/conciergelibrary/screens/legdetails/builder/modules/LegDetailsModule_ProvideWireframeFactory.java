/*
 * Builds the leg details wireframe for injection: get() pulls a callback from the supplied
 * provider and passes it, with the held module, to the static provideWireframe, which delegates to
 * the module and rejects a null result.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.screens.legdetails.wireframe.LegDetailsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegDetailsModule_ProvideWireframeFactory
    implements Factory<LegDetailsWireframe> {
  private final LegDetailsModule module;

  private final Provider<ConciergeItinerary.Callback> callbackProvider;

  public LegDetailsModule_ProvideWireframeFactory(
      LegDetailsModule module, Provider<ConciergeItinerary.Callback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public LegDetailsWireframe get() {
    // Asks the callback provider on every call, so each get() builds a new wireframe from the
    // module.
    return provideWireframe(module, callbackProvider.get());
  }

  public static LegDetailsModule_ProvideWireframeFactory create(
      LegDetailsModule module, Provider<ConciergeItinerary.Callback> callbackProvider) {
    return new LegDetailsModule_ProvideWireframeFactory(module, callbackProvider);
  }

  public static LegDetailsWireframe provideWireframe(
      LegDetailsModule instance, ConciergeItinerary.Callback callback) {
    // Throws if the module returns null, so callers never receive a null wireframe.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe(callback));
  }
}
