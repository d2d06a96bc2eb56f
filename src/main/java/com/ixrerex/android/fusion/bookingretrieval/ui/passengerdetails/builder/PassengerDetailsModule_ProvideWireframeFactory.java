/*
 * Supplies a PassengerDetailsWireframe to Dagger by asking the PassengerDetailsModule held since
 * construction. Both get and the static provideWireframe route through the module's own
 * provideWireframe, and nothing is cached here, so each get call asks the module again.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.PassengerDetailsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PassengerDetailsModule_ProvideWireframeFactory implements Factory<PassengerDetailsWireframe> {
  private final PassengerDetailsModule module;

  public PassengerDetailsModule_ProvideWireframeFactory(PassengerDetailsModule module) {
    this.module = module;
  }

  @Override
  public PassengerDetailsWireframe get() {
    return provideWireframe(module);
  }

  public static PassengerDetailsModule_ProvideWireframeFactory create(PassengerDetailsModule module) {
    return new PassengerDetailsModule_ProvideWireframeFactory(module);
  }

  public static PassengerDetailsWireframe provideWireframe(PassengerDetailsModule instance) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so the graph never
    // receives a null wireframe.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
