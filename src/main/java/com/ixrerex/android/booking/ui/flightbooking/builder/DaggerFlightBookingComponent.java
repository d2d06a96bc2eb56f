/*
 * Builds the flight booking screen's object graph and fills a FlightBookingActivity's fields from
 * it. The Builder needs both a FlightBookingModule and a BookingComponent. Construction then wires
 * one caching provider per binding, in dependency order. As a result, one interactor, view,
 * wireframe, validator and each repository are shared by everything that asks for them inside one
 * component. inject takes the view and presenter from those providers, and takes the analytics
 * client straight from the BookingComponent.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.booking.app.builder.BookingComponent;
import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity_MembersInjector;
import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;
import com.ixrerex.android.booking.ui.flightbooking.core.presenter.FlightBookingPresenter;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;
import com.ixrerex.android.booking.ui.flightbooking.core.view.JavaScriptInterfaceHtmlResolver;
import com.ixrerex.android.booking.ui.flightbooking.validator.FlightBookingUrlValidator;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlightBookingComponent implements FlightBookingComponent {
  // Parent dependency, read only during injection to fetch the analytics client. That client is
  // not cached here, so it is requested again on every inject call.
  private final BookingComponent bookingComponent;

  private final DaggerFlightBookingComponent flightBookingComponent = this;

  private Provider<Activity> provideActivityProvider;

  private Provider<JavaScriptInterfaceHtmlResolver> provideJavaScriptInterfaceHtmlResolverProvider;

  private Provider<WrappedBookingFlowLinksRepository> provideWrappedBookingFlowLinksRepositoryProvider;

  // Cached, so the activity gets the same view object that was handed to the presenter.
  private Provider<FlightBookingView> provideViewProvider;

  private Provider<WrappedBookingConfigurationRepository> provideJSRepositoryProvider;

  private Provider<FlightBookingInteractor> provideInteractorProvider;

  private Provider<FlightBookingWireframe> provideWireframeProvider;

  private Provider<FlightBookingUrlValidator> provideValidatorProvider;

  private Provider<FlightBookingPresenter> providePresenterProvider;

  private DaggerFlightBookingComponent(FlightBookingModule flightBookingModuleParam,
      BookingComponent bookingComponentParam) {
    this.bookingComponent = bookingComponentParam;
    initialize(flightBookingModuleParam, bookingComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory is wrapped by DoubleCheck.provider, so its module method runs at most once, on
  // the first get(), and later calls return that instance. The order matters because each factory
  // takes the provider fields of its dependencies as they are at that moment. If the interactor
  // line moved below the resolver line, the resolver factory would hold a null provider and throw
  // NullPointerException when first resolved.
  @SuppressWarnings("unchecked")
  private void initialize(final FlightBookingModule flightBookingModuleParam,
      final BookingComponent bookingComponentParam) {
    this.provideActivityProvider = DoubleCheck.provider(FlightBookingModule_ProvideActivityFactory.create(flightBookingModuleParam));
    // Built before the resolver and presenter because both take it, so they end up sharing one
    // interactor object.
    this.provideInteractorProvider = DoubleCheck.provider(FlightBookingModule_ProvideInteractorFactory.create(flightBookingModuleParam));
    this.provideJavaScriptInterfaceHtmlResolverProvider = DoubleCheck.provider(FlightBookingModule_ProvideJavaScriptInterfaceHtmlResolverFactory.create(flightBookingModuleParam, provideInteractorProvider));
    this.provideWrappedBookingFlowLinksRepositoryProvider = DoubleCheck.provider(FlightBookingModule_ProvideWrappedBookingFlowLinksRepositoryFactory.create(flightBookingModuleParam));
    // Needs the activity, resolver and links repository providers set above. Nothing is resolved
    // yet, so no module method runs during construction.
    this.provideViewProvider = DoubleCheck.provider(FlightBookingModule_ProvideViewFactory.create(flightBookingModuleParam, provideActivityProvider, provideJavaScriptInterfaceHtmlResolverProvider, provideWrappedBookingFlowLinksRepositoryProvider));
    this.provideJSRepositoryProvider = DoubleCheck.provider(FlightBookingModule_ProvideJSRepositoryFactory.create(flightBookingModuleParam));
    this.provideWireframeProvider = DoubleCheck.provider(FlightBookingModule_ProvideWireframeFactory.create(flightBookingModuleParam));
    this.provideValidatorProvider = DoubleCheck.provider(FlightBookingModule_ProvideValidatorFactory.create(flightBookingModuleParam, provideWrappedBookingFlowLinksRepositoryProvider));
    // Built last because it takes five of the providers above.
    this.providePresenterProvider = DoubleCheck.provider(FlightBookingModule_ProvidePresenterFactory.create(flightBookingModuleParam, provideViewProvider, provideJSRepositoryProvider, provideInteractorProvider, provideWireframeProvider, provideValidatorProvider));
  }

  @Override
  public void inject(FlightBookingActivity flightBookingActivity) {
    injectFlightBookingActivity(flightBookingActivity);
  }

  @CanIgnoreReturnValue
  private FlightBookingActivity injectFlightBookingActivity(
      FlightBookingActivity instance) {
    // Resolving the view first creates the interactor, resolver and view. The presenter resolved
    // on the next line reuses those cached objects.
    FlightBookingActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    FlightBookingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    // checkNotNullFromComponent throws NullPointerException if the BookingComponent returns null
    // for the analytics client.
    FlightBookingActivity_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(bookingComponent.mttAnalyticsClient()));
    return instance;
  }

  // Both setters reject null at once with NullPointerException. build reports a setter that was
  // never called with IllegalStateException naming the missing class.
  public static final class Builder {
    private FlightBookingModule flightBookingModule;

    private BookingComponent bookingComponent;

    private Builder() {
    }

    public Builder flightBookingModule(FlightBookingModule flightBookingModule) {
      this.flightBookingModule = Preconditions.checkNotNull(flightBookingModule);
      return this;
    }

    public Builder bookingComponent(BookingComponent bookingComponent) {
      this.bookingComponent = Preconditions.checkNotNull(bookingComponent);
      return this;
    }

    /**
     * Every call makes a new component with its own set of cached instances, even from the same
     * builder.
     */
    public FlightBookingComponent build() {
      Preconditions.checkBuilderRequirement(flightBookingModule, FlightBookingModule.class);
      Preconditions.checkBuilderRequirement(bookingComponent, BookingComponent.class);
      return new DaggerFlightBookingComponent(flightBookingModule, bookingComponent);
    }
  }
}
