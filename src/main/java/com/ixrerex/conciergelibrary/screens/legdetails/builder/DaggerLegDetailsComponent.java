/*
 * Builds and holds the object graph behind the leg-details screen and injects its view and
 * presenter into LegDetailsActivity. Builder collects a LegDetailsModule, a ThemedContextModule
 * and the parent ConciergeItineraryComponent, and the constructor then wires one Provider per
 * dependency. Values from the parent come through small adapter classes that ask it again on every
 * get(). The screen's own objects come from module factories wrapped in DoubleCheck, so each is
 * made once per component and shared by everything that needs it.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule_ThemedContextFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity_MembersInjector;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvideInteractorFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvideLegDetailsDataProviderFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvidePaxInfoConverterFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvidePresenterFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvideSharedPreferencesFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvideViewFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.modules.LegDetailsModule_ProvideWireframeFactory;
import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.LegDetailsInteractor;
import com.ixrerex.conciergelibrary.screens.legdetails.core.presenter.LegDetailsPresenter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.legdetails.wireframe.LegDetailsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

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
public final class DaggerLegDetailsComponent implements LegDetailsComponent {
  private final DaggerLegDetailsComponent legDetailsComponent = this;

  // Not wrapped in DoubleCheck, so each get() goes back to the ThemedContextModule factory; the
  // view factory is its only consumer.
  private Provider<Context> themedContextProvider;

  // Parent config, asked again on each get(); both the data provider and view factories receive
  // it.
  private Provider<ConciergeItineraryConfig> configProvider;

  private Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider;

  // Cached per component; its only consumer is the data provider factory, which receives this one
  // converter.
  private Provider<PassengerPaxInfoConverter> providePaxInfoConverterProvider;

  // Cached data provider; the view factory is its only consumer.
  private Provider<LegDetailsDataProvider> provideLegDetailsDataProvider;

  private Provider<TripImageLoader> tripImageLoaderProvider;

  // Cached view; both injectLegDetailsActivity and the presenter factory draw from this one
  // provider, so the activity's view field and the view given to the presenter are the same
  // object.
  private Provider<LegDetailsView> provideViewProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<RxTripsRepository> rxTripsLoaderProvider;

  // Cached interactor, built from the parent's trips repository.
  private Provider<LegDetailsInteractor> provideInteractorProvider;

  private Provider<ConciergeItinerary.Callback> conciergeItineraryCallbackProvider;

  // Cached wireframe, built from the parent's itinerary callback and handed only to the presenter
  // factory.
  private Provider<LegDetailsWireframe> provideWireframeProvider;

  private Provider<TripRefreshManager> refreshManagerProvider;

  // Cached; passed only to the presenter factory.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Cached presenter; its factory draws on schedulers, interactor, wireframe, view, refresh
  // manager and shared preferences.
  private Provider<LegDetailsPresenter> providePresenterProvider;

  // Reached only from Builder.build, after all three inputs have been checked for null.
  private DaggerLegDetailsComponent(LegDetailsModule legDetailsModuleParam,
      ThemedContextModule themedContextModuleParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {

    initialize(legDetailsModuleParam, themedContextModuleParam, conciergeItineraryComponentParam);

  }

  // Entry point for creating a component; the constructor itself is private.
  public static Builder builder() {
    return new Builder();
  }

  // Order matters: every provider is assigned before any provider that takes it as an argument. So
  // the data provider follows config, boarding pass builder and pax converter, the view follows
  // the data provider, and the presenter comes last. Nothing is created yet; factory code first
  // runs when get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final LegDetailsModule legDetailsModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    // Parent-backed providers like this one re-query the parent component on each get() instead of
    // storing a result.
    this.tripImageLoaderProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_tripImageLoader(conciergeItineraryComponentParam);
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.configProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_config(conciergeItineraryComponentParam);
    this.boardingPassViewModelBuilderProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_boardingPassViewModelBuilder(conciergeItineraryComponentParam);
    // DoubleCheck runs the wrapped factory on the first get() and returns that stored instance
    // afterwards, locking so that threads racing on the first call still receive one object.
    this.providePaxInfoConverterProvider = DoubleCheck.provider(LegDetailsModule_ProvidePaxInfoConverterFactory.create(legDetailsModuleParam));
    this.provideLegDetailsDataProvider = DoubleCheck.provider(LegDetailsModule_ProvideLegDetailsDataProviderFactory.create(legDetailsModuleParam, configProvider, boardingPassViewModelBuilderProvider, providePaxInfoConverterProvider));
    this.provideViewProvider = DoubleCheck.provider(LegDetailsModule_ProvideViewFactory.create(legDetailsModuleParam, tripImageLoaderProvider, themedContextProvider, configProvider, provideLegDetailsDataProvider));
    this.androidRxSchedulersProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers(conciergeItineraryComponentParam);
    this.rxTripsLoaderProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_rxTripsLoader(conciergeItineraryComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(LegDetailsModule_ProvideInteractorFactory.create(legDetailsModuleParam, rxTripsLoaderProvider));
    this.conciergeItineraryCallbackProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_conciergeItineraryCallback(conciergeItineraryComponentParam);
    this.provideWireframeProvider = DoubleCheck.provider(LegDetailsModule_ProvideWireframeFactory.create(legDetailsModuleParam, conciergeItineraryCallbackProvider));
    this.refreshManagerProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_refreshManager(conciergeItineraryComponentParam);
    // Built from the module alone, with no input from the parent component.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(LegDetailsModule_ProvideSharedPreferencesFactory.create(legDetailsModuleParam));
    // Assigned last because it consumes six providers set above; nothing here calls get(), so the
    // presenter is first built during injection.
    this.providePresenterProvider = DoubleCheck.provider(LegDetailsModule_ProvidePresenterFactory.create(legDetailsModuleParam, androidRxSchedulersProvider, provideInteractorProvider, provideWireframeProvider, provideViewProvider, refreshManagerProvider, provideSharedPreferencesProvider));
  }

  // Sole method of LegDetailsComponent; delegates and ignores the returned instance.
  @Override
  public void inject(LegDetailsActivity legDetailsActivity) {
    injectLegDetailsActivity(legDetailsActivity);
  }

  @CanIgnoreReturnValue
  private LegDetailsActivity injectLegDetailsActivity(LegDetailsActivity instance) {
    // The first view get() builds the view together with its data provider and pax converter. The
    // presenter get() on the next line then reuses that cached view instead of making a second
    // one.
    LegDetailsActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    LegDetailsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Collects the three inputs; setters reject null at once and build rejects any input never set.
  public static final class Builder {
    private LegDetailsModule legDetailsModule;

    private ThemedContextModule themedContextModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder legDetailsModule(LegDetailsModule legDetailsModule) {
      // checkNotNull throws a NullPointerException for a null argument, so the failure surfaces at
      // the setter.
      this.legDetailsModule = Preconditions.checkNotNull(legDetailsModule);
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

    /**
     * checkBuilderRequirement throws IllegalStateException for the first input left unset, checked
     * in the order shown; only with all three present is the component constructed.
     */
    public LegDetailsComponent build() {
      Preconditions.checkBuilderRequirement(legDetailsModule, LegDetailsModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerLegDetailsComponent(legDetailsModule, themedContextModule, conciergeItineraryComponent);
    }
  }

  // Adapts the parent's androidRxSchedulers() to a Provider without caching; the presenter factory
  // is its only consumer.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers implements Provider<AndroidRxSchedulers> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      // checkNotNullFromComponent throws if the parent returns null, so no null reaches a
      // dependent factory.
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.androidRxSchedulers());
    }
  }

  // Same delegation for boardingPassViewModelBuilder(), used only by the data provider factory.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_boardingPassViewModelBuilder implements Provider<BoardingPassViewModelBuilder> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_boardingPassViewModelBuilder(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public BoardingPassViewModelBuilder get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.boardingPassViewModelBuilder());
    }
  }

  // Same delegation for the itinerary callback, whose only consumer is the wireframe factory.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_conciergeItineraryCallback implements Provider<ConciergeItinerary.Callback> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_conciergeItineraryCallback(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public ConciergeItinerary.Callback get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.conciergeItineraryCallback());
    }
  }

  // Same delegation for config(), re-queried on each get().
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_config implements Provider<ConciergeItineraryConfig> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_config(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public ConciergeItineraryConfig get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.config());
    }
  }

  // Same delegation for refreshManager(), passed only to the presenter factory.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_refreshManager implements Provider<TripRefreshManager> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_refreshManager(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public TripRefreshManager get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.refreshManager());
    }
  }

  // Same delegation for rxTripsLoader(), used only by the interactor factory.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_rxTripsLoader implements Provider<RxTripsRepository> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_rxTripsLoader(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public RxTripsRepository get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.rxTripsLoader());
    }
  }

  // Same delegation for tripImageLoader(), used only by the view factory.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_tripImageLoader implements Provider<TripImageLoader> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_tripImageLoader(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public TripImageLoader get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.tripImageLoader());
    }
  }
}
