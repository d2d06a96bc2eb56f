/*
 * Adapts RetrieveBookingModule.provideFindBookingFormConfigurator to a Provider. get() first
 * resolves a Context through the given provider, then delegates to the static method, which adds a
 * null check on the module's result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import android.content.Context;

import com.ixrerex.android.fusion.bookingretrieval.configuration.RetrieveBookingFormConfigurator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrieveBookingModule_ProvideFindBookingFormConfiguratorFactory implements Factory<RetrieveBookingFormConfigurator> {
  private final RetrieveBookingModule module;

  private final Provider<Context> contextProvider;

  public RetrieveBookingModule_ProvideFindBookingFormConfiguratorFactory(
      RetrieveBookingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetrieveBookingFormConfigurator get() {
    // The context is requested anew on each get(); caching, if any, comes from a wrapper such as
    // DoubleCheck.
    return provideFindBookingFormConfigurator(module, contextProvider.get());
  }

  public static RetrieveBookingModule_ProvideFindBookingFormConfiguratorFactory create(
      RetrieveBookingModule module, Provider<Context> contextProvider) {
    return new RetrieveBookingModule_ProvideFindBookingFormConfiguratorFactory(module, contextProvider);
  }

  public static RetrieveBookingFormConfigurator provideFindBookingFormConfigurator(
      RetrieveBookingModule instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFindBookingFormConfigurator(context));
  }
}
