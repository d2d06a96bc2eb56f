/*
 * Adapts FlightBookingModule.provideJavaScriptInterfaceHtmlResolver to a Factory. It holds the
 * module and an interactor provider. Each get() resolves the interactor and builds a new resolver
 * through the module, rejecting a null result with NullPointerException. Caching and interactor
 * sharing come from the providers the component supplies.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;
import com.ixrerex.android.booking.ui.flightbooking.core.view.JavaScriptInterfaceHtmlResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingModule_ProvideJavaScriptInterfaceHtmlResolverFactory implements Factory<JavaScriptInterfaceHtmlResolver> {
  private final FlightBookingModule module;

  private final Provider<FlightBookingInteractor> interactorProvider;

  public FlightBookingModule_ProvideJavaScriptInterfaceHtmlResolverFactory(
      FlightBookingModule module, Provider<FlightBookingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JavaScriptInterfaceHtmlResolver get() {
    // The interactor is fetched when get() runs, not when the factory is created, so a provider
    // reference that is still unset only fails here.
    return provideJavaScriptInterfaceHtmlResolver(module, interactorProvider.get());
  }

  public static FlightBookingModule_ProvideJavaScriptInterfaceHtmlResolverFactory create(
      FlightBookingModule module, Provider<FlightBookingInteractor> interactorProvider) {
    return new FlightBookingModule_ProvideJavaScriptInterfaceHtmlResolverFactory(module, interactorProvider);
  }

  // Static entry point for callers that already hold an interactor; it skips the provider and
  // applies the same null check.
  public static JavaScriptInterfaceHtmlResolver provideJavaScriptInterfaceHtmlResolver(
      FlightBookingModule instance, FlightBookingInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideJavaScriptInterfaceHtmlResolver(interactor));
  }
}
