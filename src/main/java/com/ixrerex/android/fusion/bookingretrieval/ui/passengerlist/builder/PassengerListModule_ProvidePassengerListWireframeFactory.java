/*
 * Wraps PassengerListModule.providePassengerListWireframe as a Factory; each get calls the module
 * again, and a null wireframe is rejected with an exception.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe.PassengerListWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerListModule_ProvidePassengerListWireframeFactory implements Factory<PassengerListWireframe> {
  private final PassengerListModule module;

  public PassengerListModule_ProvidePassengerListWireframeFactory(PassengerListModule module) {
    this.module = module;
  }

  @Override
  public PassengerListWireframe get() {
    return providePassengerListWireframe(module);
  }

  public static PassengerListModule_ProvidePassengerListWireframeFactory create(
      PassengerListModule module) {
    return new PassengerListModule_ProvidePassengerListWireframeFactory(module);
  }

  public static PassengerListWireframe providePassengerListWireframe(PassengerListModule instance) {
    // Static form used by get, which can also be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providePassengerListWireframe());
  }
}
