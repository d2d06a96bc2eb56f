/*
 * Wires the trip-sharing screen's object graph and injects it into TripSharingActivity. A Builder
 * collects two modules and the parent ConciergeItineraryComponent, rejects null arguments and
 * refuses to build until all three are set; the constructor then creates one provider per
 * dependency. The context feeds the view, the parent component's trips repository feeds the
 * interactor, and the view, wireframe and interactor feed the presenter. Because those four
 * providers are wrapped in DoubleCheck, each object is created once per component, and the
 * activity and the presenter share the same view.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.network.trip.TripsRepository;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule_ThemedContextFactory;
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity;
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity_MembersInjector;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor.TripSharingInteractor;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter.TripSharingPresenter;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView;
import com.ixrerex.conciergelibrary.screens.tripsharing.wireframe.TripSharingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTripSharingActivityComponent implements TripSharingActivityComponent {
  private final DaggerTripSharingActivityComponent tripSharingActivityComponent = this;

  // Not cached: each get() asks ThemedContextModule again, but its only consumer here is the view
  // provider, which is cached.
  private Provider<Context> themedContextProvider;

  private Provider<TripSharingView> provideTripSharingViewProvider;

  private Provider<TripSharingWireframe> provideTripSharingWireframeProvider;

  private Provider<TripSharingInteractor> provideTripSharingInteractorProvider;

  private Provider<TripSharingPresenter> provideTripSharingPresenterProvider;

  // Also not cached; its only reader is the interactor provider, which is cached, so the parent
  // component's tripsLoader() is reached once per component through that path.
  private Provider<TripsRepository> tripsLoaderProvider;

  private DaggerTripSharingActivityComponent(TripSharingActivityModule tripSharingActivityModuleParam,
      ThemedContextModule themedContextModuleParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {

    initialize(tripSharingActivityModuleParam, themedContextModuleParam, conciergeItineraryComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TripSharingActivityModule tripSharingActivityModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    // Assignment order matters: each create call captures the provider fields already set, so a
    // provider must be assigned before any factory that takes it, or the factory would capture
    // null and fail on its first get().
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    // DoubleCheck memoizes the first result using thread-safe double-checked locking, so later
    // get() calls return the same view.
    this.provideTripSharingViewProvider = DoubleCheck.provider(TripSharingActivityModule_ProvideTripSharingViewFactory.create(tripSharingActivityModuleParam, themedContextProvider));
    this.provideTripSharingWireframeProvider = DoubleCheck.provider(TripSharingActivityModule_ProvideTripSharingWireframeFactory.create(tripSharingActivityModuleParam));
    this.tripsLoaderProvider = new TripsLoaderProvider(conciergeItineraryComponentParam);
    this.provideTripSharingInteractorProvider = DoubleCheck.provider(TripSharingActivityModule_ProvideTripSharingInteractorFactory.create(tripSharingActivityModuleParam, tripsLoaderProvider));
    // Built last because it needs the three cached providers above, which is why the presenter
    // receives the same view instance that is injected into the activity.
    this.provideTripSharingPresenterProvider = DoubleCheck.provider(TripSharingActivityModule_ProvideTripSharingPresenterFactory.create(tripSharingActivityModuleParam, provideTripSharingViewProvider, provideTripSharingWireframeProvider, provideTripSharingInteractorProvider));
  }

  @Override
  public void inject(TripSharingActivity activity) {
    injectTripSharingActivity(activity);
  }

  @CanIgnoreReturnValue
  private TripSharingActivity injectTripSharingActivity(TripSharingActivity instance) {
    // The view is injected before the presenter; getting the presenter may also create the view,
    // but either way both resolve to the one cached view.
    TripSharingActivity_MembersInjector.injectTripSharingView(instance, provideTripSharingViewProvider.get());
    TripSharingActivity_MembersInjector.injectTripSharingPresenter(instance, provideTripSharingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TripSharingActivityModule tripSharingActivityModule;

    private ThemedContextModule themedContextModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder tripSharingActivityModule(TripSharingActivityModule tripSharingActivityModule) {
      // Passing null throws NullPointerException immediately rather than at build().
      this.tripSharingActivityModule = Preconditions.checkNotNull(tripSharingActivityModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder conciergeItineraryComponent(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    public TripSharingActivityComponent build() {
      // A missing module or parent component throws IllegalStateException naming its class, so no
      // partly wired component is ever created.
      Preconditions.checkBuilderRequirement(tripSharingActivityModule, TripSharingActivityModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerTripSharingActivityComponent(tripSharingActivityModule, themedContextModule, conciergeItineraryComponent);
    }
  }

  // Adapts the parent component's tripsLoader() method into a Provider so the interactor factory
  // can depend on it.
  private static final class TripsLoaderProvider implements Provider<TripsRepository> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    TripsLoaderProvider(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public TripsRepository get() {
      // A null repository from the parent component throws NullPointerException instead of
      // reaching the interactor.
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.tripsLoader());
    }
  }
}
