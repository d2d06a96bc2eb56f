/*
 * Exposes the module's stored bags configuration through a Provider; get() calls the module on
 * every request and throws a NullPointerException if it returns null.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerDetailsModule_ProvideBagsEnableConfigurationFactory implements Factory<BagsEnableConfiguration> {
  private final PassengerDetailsModule module;

  public PassengerDetailsModule_ProvideBagsEnableConfigurationFactory(
      PassengerDetailsModule module) {
    this.module = module;
  }

  @Override
  public BagsEnableConfiguration get() {
    return provideBagsEnableConfiguration(module);
  }

  public static PassengerDetailsModule_ProvideBagsEnableConfigurationFactory create(
      PassengerDetailsModule module) {
    return new PassengerDetailsModule_ProvideBagsEnableConfigurationFactory(module);
  }

  // Needs no other providers because the module method takes no arguments; a null configuration
  // passed to the module's constructor fails here.
  public static BagsEnableConfiguration provideBagsEnableConfiguration(
      PassengerDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBagsEnableConfiguration());
  }
}
