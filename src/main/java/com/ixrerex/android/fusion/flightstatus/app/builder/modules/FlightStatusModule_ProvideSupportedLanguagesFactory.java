/*
 * Adapts FlightStatusModule.provideSupportedLanguages to a Factory. Its get() returns the module's
 * own array copy, checked for null, without copying it again.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FlightStatusModule_ProvideSupportedLanguagesFactory
    implements Factory<String[]> {
  private final FlightStatusModule module;

  public FlightStatusModule_ProvideSupportedLanguagesFactory(FlightStatusModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return provideSupportedLanguages(module);
  }

  public static FlightStatusModule_ProvideSupportedLanguagesFactory create(FlightStatusModule module) {
    return new FlightStatusModule_ProvideSupportedLanguagesFactory(module);
  }

  public static String[] provideSupportedLanguages(FlightStatusModule module) {
    // Cannot fail for the shown module, whose constructor already throws on a null array.
    return Preconditions.checkNotNullFromProvides(module.provideSupportedLanguages());
  }
}
