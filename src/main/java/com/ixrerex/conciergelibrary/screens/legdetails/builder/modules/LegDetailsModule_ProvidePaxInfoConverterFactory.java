/*
 * Factory that returns the passenger info converter by calling the module's
 * providePaxInfoConverter, which takes no inputs; the module instance is its only state. A null
 * result is turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LegDetailsModule_ProvidePaxInfoConverterFactory implements Factory<PassengerPaxInfoConverter> {
  private final LegDetailsModule module;

  public LegDetailsModule_ProvidePaxInfoConverterFactory(LegDetailsModule module) {
    this.module = module;
  }

  @Override
  public PassengerPaxInfoConverter get() {
    // Each call reaches the module again, and the module builds a new
    // DefaultPassengerPaxInfoConverter each time.
    return providePaxInfoConverter(module);
  }

  public static LegDetailsModule_ProvidePaxInfoConverterFactory create(LegDetailsModule module) {
    return new LegDetailsModule_ProvidePaxInfoConverterFactory(module);
  }

  public static PassengerPaxInfoConverter providePaxInfoConverter(LegDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaxInfoConverter());
  }
}
