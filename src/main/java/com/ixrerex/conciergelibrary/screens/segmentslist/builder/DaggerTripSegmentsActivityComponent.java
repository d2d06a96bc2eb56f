/*
 * Assembles the object graph for the trip segments screen and injects a view and a presenter into
 * TripSegmentsActivity. Callers go through builder(), hand over the two modules and the parent
 * ConciergeItineraryComponent, and call build(), which checks all three and runs initialize once
 * to wire every provider. Bindings owned by this screen are wrapped in DoubleCheck, so each is
 * created at most once per component instance and then shared; for example the same
 * TripSegmentsView reaches the activity, the ManageBookingHelper and the presenter. Bindings from
 * the parent are fetched through small adapter classes on each get(), with no caching at this
 * level.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule_ThemedContextFactory;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity_MembersInjector;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.TripSegmentsPresenter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentsItemTypesBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.conciergelibrary.utils.permissions.PermissionsManager;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTripSegmentsActivityComponent implements TripSegmentsActivityComponent {
  private final DaggerTripSegmentsActivityComponent tripSegmentsActivityComponent = this;

  // Not wrapped in DoubleCheck, so every get() goes back to ThemedContextModule; any reuse of the
  // context is up to that module.
  private Provider<Context> themedContextProvider;

  // This and the other parent-backed fields below call straight through to
  // ConciergeItineraryComponent on every get(); whether the same object comes back each time is
  // decided by the parent, not here.
  private Provider<TripImageLoader> tripImageLoaderProvider;

  // Shared input: the item types builder, check-in config, view and presenter all read from this
  // one provider.
  private Provider<ConciergeItineraryConfig> configProvider;

  // Scoped: DoubleCheck.provider caches the first result, so every consumer in this component sees
  // the same builder.
  private Provider<SegmentsItemTypesBuilder> provideItemTypesBuilderProvider;

  // Caches the checkInConfig read from the config on first use; later requests return that cached
  // object even if the config's field is reassigned afterwards.
  private Provider<CheckInConfig> provideCheckInConfigProvider;

  private Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider;

  // One view per component; it is injected into the activity and also handed to
  // ManageBookingHelper and the presenter, so all three work with the same instance.
  private Provider<TripSegmentsView> provideTripSegmentsFragmentViewProvider;

  private Provider<ConciergeItinerary.Callback> conciergeItineraryCallbackProvider;

  // Wireframe built from the parent's callback; shared by the booking helper and the presenter.
  private Provider<TripSegmentsWireframe> provideNavigatorProvider;

  private Provider<RxTripsRepository> rxTripsLoaderProvider;

  private Provider<PermissionsManager> providePermissionsManagerProvider;

  // One interactor per component, built from the parent's trip repository and the scoped
  // permissions manager.
  private Provider<TripSegmentsInteractor> interactorProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<TripRefreshManager> refreshManagerProvider;

  // Cached after the first lookup, so the preferences are resolved once per component.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ManageBookingHelper> provideManageBookingHelperProvider;

  // Top of the graph: the first request pulls in, and caches, every scoped binding it depends on
  // that has not been created yet.
  private Provider<TripSegmentsPresenter> providePresenterProvider;

  // Private so that instances come only from Builder.build(), after the three inputs have been
  // checked.
  private DaggerTripSegmentsActivityComponent(
      TripSegmentsActivityModule tripSegmentsActivityModuleParam,
      ThemedContextModule themedContextModuleParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {
    initialize(tripSegmentsActivityModuleParam, themedContextModuleParam, conciergeItineraryComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory stores the Provider references it is given when
  // created, so every provider must be assigned before a later step passes it on. For example the
  // ManageBookingHelper factory takes the interactor, view and navigator providers; moving it
  // above them would hand it null fields, and the first get() would then throw a
  // NullPointerException.
  @SuppressWarnings("unchecked")
  private void initialize(final TripSegmentsActivityModule tripSegmentsActivityModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    // Only the themed context comes from ThemedContextModule; everything else below comes from the
    // screen module or the parent component.
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.tripImageLoaderProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_tripImageLoader(conciergeItineraryComponentParam);
    this.configProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_config(conciergeItineraryComponentParam);
    // Both this and the check-in config read the shared config provider, so the config adapter has
    // to be assigned first.
    this.provideItemTypesBuilderProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvideItemTypesBuilderFactory.create(tripSegmentsActivityModuleParam, configProvider));
    this.provideCheckInConfigProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvideCheckInConfigFactory.create(tripSegmentsActivityModuleParam, configProvider));
    this.boardingPassViewModelBuilderProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_boardingPassViewModelBuilder(conciergeItineraryComponentParam);
    // The view needs the themed context, image loader, item types builder, check-in config,
    // boarding pass builder and config; all six providers are assigned above.
    this.provideTripSegmentsFragmentViewProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvideTripSegmentsFragmentViewFactory.create(tripSegmentsActivityModuleParam, themedContextProvider, tripImageLoaderProvider, provideItemTypesBuilderProvider, provideCheckInConfigProvider, boardingPassViewModelBuilderProvider, configProvider));
    this.conciergeItineraryCallbackProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_conciergeItineraryCallback(conciergeItineraryComponentParam);
    // The wireframe factory receives the parent's callback adapter, assigned just before.
    this.provideNavigatorProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvideNavigatorFactory.create(tripSegmentsActivityModuleParam, conciergeItineraryCallbackProvider));
    this.rxTripsLoaderProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_rxTripsLoader(conciergeItineraryComponentParam);
    this.providePermissionsManagerProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvidePermissionsManagerFactory.create(tripSegmentsActivityModuleParam));
    // The permissions manager is scoped, so the interactor gets the same instance as anything else
    // in this component that asks for it.
    this.interactorProvider = DoubleCheck.provider(TripSegmentsActivityModule_InteractorFactory.create(tripSegmentsActivityModuleParam, rxTripsLoaderProvider, providePermissionsManagerProvider));
    this.androidRxSchedulersProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers(conciergeItineraryComponentParam);
    this.refreshManagerProvider = new com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_refreshManager(conciergeItineraryComponentParam);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvideSharedPreferencesFactory.create(tripSegmentsActivityModuleParam));
    // The helper takes the cached view, interactor and navigator providers, so it shares those
    // instances with the presenter built next.
    this.provideManageBookingHelperProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvideManageBookingHelperFactory.create(tripSegmentsActivityModuleParam, androidRxSchedulersProvider, interactorProvider, provideTripSegmentsFragmentViewProvider, provideNavigatorProvider));
    // Assigned last because it depends on eight providers, including the helper just above.
    this.providePresenterProvider = DoubleCheck.provider(TripSegmentsActivityModule_ProvidePresenterFactory.create(tripSegmentsActivityModuleParam, provideTripSegmentsFragmentViewProvider, provideNavigatorProvider, interactorProvider, androidRxSchedulersProvider, configProvider, refreshManagerProvider, provideSharedPreferencesProvider, provideManageBookingHelperProvider));
  }

  // Because the providers are scoped, a second activity injected by the same component receives
  // the same view and presenter objects as the first.
  @Override
  public void inject(TripSegmentsActivity activity) {
    injectTripSegmentsActivity(activity);
  }

  @CanIgnoreReturnValue
  private TripSegmentsActivity injectTripSegmentsActivity(TripSegmentsActivity instance) {
    // Both fields come from scoped providers, so the view set here is the same object the
    // presenter received; swapping these two calls changes only which request creates the view
    // first.
    TripSegmentsActivity_MembersInjector.injectView(instance, provideTripSegmentsFragmentViewProvider.get());
    TripSegmentsActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  // Adapts one parent provision method to a Provider. checkNotNullFromComponent throws a
  // NullPointerException if the parent returns null, so a missing image loader fails when it is
  // first requested rather than later inside the view.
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

  // Same adapter shape for the config; a null config from the parent fails here on the first
  // request from any of its four consumers.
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

  // Adapter for the boarding pass view model builder, used only by the view factory.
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

  // Adapter for the host callback; the wireframe factory is its only consumer here.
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

  // Adapter for the trip repository, which only the interactor consumes in this component.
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

  // Adapter for the schedulers, shared by the booking helper and presenter factories.
  private static final class com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers implements Provider<AndroidRxSchedulers> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    com_ixrerex_conciergelibrary_app_builder_ConciergeItineraryComponent_androidRxSchedulers(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public AndroidRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.androidRxSchedulers());
    }
  }

  // Adapter for the refresh manager, consumed only by the presenter factory.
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

  // Collects the three required inputs. Each setter throws a NullPointerException on null right
  // away, and calling a setter twice simply replaces the earlier value.
  public static final class Builder {
    private TripSegmentsActivityModule tripSegmentsActivityModule;

    private ThemedContextModule themedContextModule;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder tripSegmentsActivityModule(TripSegmentsActivityModule tripSegmentsActivityModule) {
      this.tripSegmentsActivityModule = Preconditions.checkNotNull(tripSegmentsActivityModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder conciergeItineraryComponent(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException for any input that was never set.
     * Each call returns a new component, so calling build twice yields two separate sets of scoped
     * objects.
     */
    public TripSegmentsActivityComponent build() {
      Preconditions.checkBuilderRequirement(tripSegmentsActivityModule, TripSegmentsActivityModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerTripSegmentsActivityComponent(tripSegmentsActivityModule, themedContextModule, conciergeItineraryComponent);
    }
  }
}
