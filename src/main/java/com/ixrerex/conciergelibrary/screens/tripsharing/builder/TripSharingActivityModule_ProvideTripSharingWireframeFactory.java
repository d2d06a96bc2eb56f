/*
 * Supplies a TripSharingWireframe from the module's no-argument provideTripSharingWireframe,
 * either through the instance get() or through a static method taking the module.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder;

import com.ixrerex.conciergelibrary.screens.tripsharing.wireframe.TripSharingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripSharingActivityModule_ProvideTripSharingWireframeFactory implements Factory<TripSharingWireframe> {
  private final TripSharingActivityModule module;

  public TripSharingActivityModule_ProvideTripSharingWireframeFactory(
      TripSharingActivityModule module) {
    this.module = module;
  }

  @Override
  public TripSharingWireframe get() {
    // Calls the module on each get(); the wireframe needs no other dependencies, so only the
    // module is held.
    return provideTripSharingWireframe(module);
  }

  public static TripSharingActivityModule_ProvideTripSharingWireframeFactory create(
      TripSharingActivityModule module) {
    return new TripSharingActivityModule_ProvideTripSharingWireframeFactory(module);
  }

  public static TripSharingWireframe provideTripSharingWireframe(TripSharingActivityModule instance) {
    // Throws NullPointerException if the module returns null, so this factory never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTripSharingWireframe());
  }
}
