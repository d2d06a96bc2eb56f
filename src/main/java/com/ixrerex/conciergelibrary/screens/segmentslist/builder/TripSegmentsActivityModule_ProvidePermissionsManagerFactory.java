/*
 * Supplies a PermissionsManager from the module's no-argument providePermissionsManager, with no
 * other dependencies. Each get() calls the module again and rejects null.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.utils.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvidePermissionsManagerFactory implements Factory<PermissionsManager> {
  private final TripSegmentsActivityModule module;

  public TripSegmentsActivityModule_ProvidePermissionsManagerFactory(
      TripSegmentsActivityModule module) {
    this.module = module;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module);
  }

  public static TripSegmentsActivityModule_ProvidePermissionsManagerFactory create(
      TripSegmentsActivityModule module) {
    return new TripSegmentsActivityModule_ProvidePermissionsManagerFactory(module);
  }

  /**
   * Static variant for callers that hold only the module. A null result throws
   * NullPointerException instead of reaching the injection site.
   */
  public static PermissionsManager providePermissionsManager(TripSegmentsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsManager());
  }
}
