/*
 * Adapts FlightBookingModule.provideView to a Factory. It holds the module plus providers for the
 * activity, the script resolver and the links repository. Each get() resolves all three and asks
 * the module for a view, which reads the localised link and session cookie from the repository at
 * that point. The null check throws NullPointerException if the module returns null. Caching one
 * view per component comes from the component's wrapper, not from this class.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import android.app.Activity;

import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;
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
public final class FlightBookingModule_ProvideViewFactory implements Factory<FlightBookingView> {
  private final FlightBookingModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<JavaScriptInterfaceHtmlResolver> resolverProvider;

  private final Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider;

  public FlightBookingModule_ProvideViewFactory(FlightBookingModule module,
      Provider<Activity> activityProvider,
      Provider<JavaScriptInterfaceHtmlResolver> resolverProvider,
      Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.resolverProvider = resolverProvider;
    this.wrappedBookingFlowLinksRepositoryProvider = wrappedBookingFlowLinksRepositoryProvider;
  }

  @Override
  public FlightBookingView get() {
    // Resolution runs left to right: activity, then resolver, then repository. Through the
    // component, resolving the resolver also creates the shared interactor.
    return provideView(module, activityProvider.get(), resolverProvider.get(), wrappedBookingFlowLinksRepositoryProvider.get());
  }

  public static FlightBookingModule_ProvideViewFactory create(FlightBookingModule module,
      Provider<Activity> activityProvider,
      Provider<JavaScriptInterfaceHtmlResolver> resolverProvider,
      Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider) {
    return new FlightBookingModule_ProvideViewFactory(module, activityProvider, resolverProvider, wrappedBookingFlowLinksRepositoryProvider);
  }

  // The parameter named context is the Activity and is forwarded unchanged as the view's first
  // argument.
  public static FlightBookingView provideView(FlightBookingModule instance, Activity context,
      JavaScriptInterfaceHtmlResolver javaScriptInterfaceHtmlResolver,
      WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context, javaScriptInterfaceHtmlResolver, wrappedBookingFlowLinksRepository));
  }
}
