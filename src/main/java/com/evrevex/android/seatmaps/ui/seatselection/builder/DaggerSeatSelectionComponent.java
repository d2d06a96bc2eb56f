/*
 * Builds the object graph for the seat selection screen from a SeatSelectionModule, a
 * ThemedContextModule and a parent SeatMapComponent, then injects it into a SeatSelectionActivity.
 * The Builder demands all three inputs, the constructor runs initialize once to wire providers,
 * and inject pulls the presenter and view from them. Dependencies owned by the parent are reached
 * through small adapter providers that call its accessor methods and reject null. The wireframe,
 * interactor, view and presenter are wrapped in DoubleCheck, so each is built at most once per
 * component instance and then reused.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.seatmaps.app.builder.SeatMapComponent;
import com.evrevex.android.seatmaps.network.airport.AirportRepository;
import com.evrevex.android.seatmaps.network.boo.RxBooService;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule;
import com.evrevex.android.seatmaps.ui.common.builder.ThemedContextModule_ThemedContextFactory;
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity;
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity_MembersInjector;
import com.evrevex.android.seatmaps.ui.seatselection.core.interactor.SeatSelectionInteractor;
import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.SeatSelectionPresenter;
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView;
import com.evrevex.android.seatmaps.ui.seatselection.wireframe.SeatSelectionWireframe;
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
public final class DaggerSeatSelectionComponent implements SeatSelectionComponent {
  // Not cached: each get() asks the ThemedContextModule again. Its only consumer here is the
  // cached view provider, so it is reached once per component.
  private Provider<Context> themedContextProvider;

  private Provider<ContactUsLinksRepository> contactUsRepositoryProvider;

  private Provider<SeatSelectionWireframe> provideSeatMapWireframeProvider;

  private Provider<RxBooService> booServiceProvider;

  private Provider<AirportRepository> airportRepositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<SeatSelectionInteractor> provideSeatMapInteractorProvider;

  private Provider<SeatSelectionView> provideSeatMapBaseViewProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<SeatSelectionPresenter> provideSeatMapPresenterProvider;

  private final DaggerSeatSelectionComponent seatSelectionComponent = this;

  // Private, so instances come only through builder(). Every provider field is set by initialize
  // before inject can be called.
  private DaggerSeatSelectionComponent(SeatSelectionModule seatSelectionModuleParam,
      ThemedContextModule themedContextModuleParam, SeatMapComponent seatMapComponentParam) {

    initialize(seatSelectionModuleParam, themedContextModuleParam, seatMapComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SeatSelectionActivity activity) {
    injectSeatSelectionActivity(activity);
  }

  public static final class Builder {
    private SeatSelectionModule seatSelectionModule;

    private ThemedContextModule themedContextModule;

    private SeatMapComponent seatMapComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException rather than later at build(); the
     * other two setters behave the same.
     */
    public Builder seatSelectionModule(SeatSelectionModule seatSelectionModule) {
      this.seatSelectionModule = Preconditions.checkNotNull(seatSelectionModule);
      return this;
    }

    public Builder themedContextModule(ThemedContextModule themedContextModule) {
      this.themedContextModule = Preconditions.checkNotNull(themedContextModule);
      return this;
    }

    public Builder seatMapComponent(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = Preconditions.checkNotNull(seatMapComponent);
      return this;
    }

    /**
     * All three inputs are mandatory. A missing one makes checkBuilderRequirement throw
     * IllegalStateException naming that class, so no partly wired component exists. Calling build
     * twice gives two components with separate cached objects.
     */
    public SeatSelectionComponent build() {
      Preconditions.checkBuilderRequirement(seatSelectionModule, SeatSelectionModule.class);
      Preconditions.checkBuilderRequirement(themedContextModule, ThemedContextModule.class);
      Preconditions.checkBuilderRequirement(seatMapComponent, SeatMapComponent.class);
      return new DaggerSeatSelectionComponent(seatSelectionModule, themedContextModule, seatMapComponent);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SeatSelectionModule seatSelectionModuleParam,
      final ThemedContextModule themedContextModuleParam,
      final SeatMapComponent seatMapComponentParam) {
    // Order matters because each factory captures the provider objects passed to create. Every
    // provider must be assigned before a later line hands it on; moving the booServiceProvider
    // line below the interactor line would give that factory a null and fail on the first get().
    this.themedContextProvider = ThemedContextModule_ThemedContextFactory.create(themedContextModuleParam);
    this.contactUsRepositoryProvider = new ContactUsRepositoryProvider(seatMapComponentParam);
    this.provideSeatMapWireframeProvider = DoubleCheck.provider(SeatSelectionModule_ProvideSeatMapWireframeFactory.create(seatSelectionModuleParam, contactUsRepositoryProvider));
    this.booServiceProvider = new BooServiceProvider(seatMapComponentParam);
    this.airportRepositoryProvider = new AirportRepositoryProvider(seatMapComponentParam);
    this.gsonProvider = new GsonProvider(seatMapComponentParam);
    this.provideSeatMapInteractorProvider = DoubleCheck.provider(SeatSelectionModule_ProvideSeatMapInteractorFactory.create(seatSelectionModuleParam, booServiceProvider, airportRepositoryProvider, gsonProvider));
    // This one cached view provider feeds both the presenter factory below and field injection, so
    // the activity and its presenter share one view instance.
    this.provideSeatMapBaseViewProvider = DoubleCheck.provider(SeatSelectionModule_ProvideSeatMapBaseViewFactory.create(seatSelectionModuleParam, themedContextProvider));
    this.mttAnalyticsClientProvider = new MttAnalyticsClientProvider(seatMapComponentParam);
    this.androidRxSchedulersProvider = new AndroidRxSchedulersProvider(seatMapComponentParam);
    // DoubleCheck returns the first presenter on every later get(), so a second activity injected
    // by this component receives the same presenter and view.
    this.provideSeatMapPresenterProvider = DoubleCheck.provider(SeatSelectionModule_ProvideSeatMapPresenterFactory.create(seatSelectionModuleParam, provideSeatMapWireframeProvider, provideSeatMapInteractorProvider, provideSeatMapBaseViewProvider, mttAnalyticsClientProvider, androidRxSchedulersProvider));
  }

  @CanIgnoreReturnValue
  private SeatSelectionActivity injectSeatSelectionActivity(SeatSelectionActivity instance) {
    // The presenter is resolved first, and its factory pulls the view through the cached provider.
    // The injectView call on the next line therefore receives that already built view instead of
    // creating another.
    SeatSelectionActivity_MembersInjector.injectPresenter(instance, provideSeatMapPresenterProvider.get());
    SeatSelectionActivity_MembersInjector.injectView(instance, provideSeatMapBaseViewProvider.get());
    return instance;
  }

  // Forwards to the parent on every get() without caching, and a null result throws
  // NullPointerException. The five adapters below follow the same pattern for their own accessor.
  private static final class ContactUsRepositoryProvider implements Provider<ContactUsLinksRepository> {
    private final SeatMapComponent seatMapComponent;

    ContactUsRepositoryProvider(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = seatMapComponent;
    }

    @Override
    public ContactUsLinksRepository get() {
      return Preconditions.checkNotNullFromComponent(seatMapComponent.contactUsRepository());
    }
  }

  private static final class BooServiceProvider implements Provider<RxBooService> {
    private final SeatMapComponent seatMapComponent;

    BooServiceProvider(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = seatMapComponent;
    }

    @Override
    public RxBooService get() {
      return Preconditions.checkNotNullFromComponent(seatMapComponent.booService());
    }
  }

  private static final class AirportRepositoryProvider implements Provider<AirportRepository> {
    private final SeatMapComponent seatMapComponent;

    AirportRepositoryProvider(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = seatMapComponent;
    }

    @Override
    public AirportRepository get() {
      return Preconditions.checkNotNullFromComponent(seatMapComponent.airportRepository());
    }
  }

  private static final class GsonProvider implements Provider<Gson> {
    private final SeatMapComponent seatMapComponent;

    GsonProvider(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = seatMapComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(seatMapComponent.gson());
    }
  }

  private static final class MttAnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final SeatMapComponent seatMapComponent;

    MttAnalyticsClientProvider(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = seatMapComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      return Preconditions.checkNotNullFromComponent(seatMapComponent.mttAnalyticsClient());
    }
  }

  private static final class AndroidRxSchedulersProvider implements Provider<AndroidRxSchedulers> {
    private final SeatMapComponent seatMapComponent;

    AndroidRxSchedulersProvider(SeatMapComponent seatMapComponent) {
      this.seatMapComponent = seatMapComponent;
    }

    /**
     * Only the cached presenter consumes this adapter, and the same holds for the analytics client
     * adapter. So the parent's accessor runs at most once per component.
     */
    @Override
    public AndroidRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(seatMapComponent.androidRxSchedulers());
    }
  }
}
