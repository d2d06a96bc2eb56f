/*
 * Builds the seat-map dependency graph with Dagger. The Builder collects module instances, build()
 * checks the required ones, and the constructor wires one cached provider per binding. The Boo
 * chain runs in order: the OkHttp client, auth client and Gson feed AndroidBooOperations, then
 * RxAndroidBooClient, then RxBooService, so those providers share upstream instances. Each
 * accessor calls get() on its provider, so within one component an accessor returns the same
 * object on every call, while a second built component holds its own separate instances.
 */
package com.evrevex.android.seatmaps.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.boo.api.client.AndroidBooOperations;
import com.ixrerex.android.boo.api.rx.client.RxAndroidBooClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.seatmaps.app.builder.modules.AirportModule;
import com.evrevex.android.seatmaps.app.builder.modules.AirportModule_ProvideAirportRepositoryFactory;
import com.evrevex.android.seatmaps.app.builder.modules.BooModule;
import com.evrevex.android.seatmaps.app.builder.modules.BooModule_ProvideAndroidBooOperationsFactory;
import com.evrevex.android.seatmaps.app.builder.modules.BooModule_ProvideBooGsonFactory;
import com.evrevex.android.seatmaps.app.builder.modules.BooModule_ProvideBooServiceFactory;
import com.evrevex.android.seatmaps.app.builder.modules.BooModule_ProvideRxBooClientFactory;
import com.evrevex.android.seatmaps.app.builder.modules.ContactUsModule;
import com.evrevex.android.seatmaps.app.builder.modules.ContactUsModule_ProvideContactUsRepositoryFactory;
import com.evrevex.android.seatmaps.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.seatmaps.app.builder.modules.IdentityAuthClientModule_ProvideAuthClientFactory;
import com.evrevex.android.seatmaps.app.builder.modules.OkHttpModule;
import com.evrevex.android.seatmaps.app.builder.modules.OkHttpModule_OkHttpClientFactory;
import com.evrevex.android.seatmaps.app.builder.modules.RxModule;
import com.evrevex.android.seatmaps.app.builder.modules.RxModule_AndroidRxSchedulersFactory;
import com.evrevex.android.seatmaps.app.builder.modules.SeatMapModule;
import com.evrevex.android.seatmaps.app.builder.modules.SeatMapModule_ProvideAnalytics$seatmap_releaseFactory;
import com.evrevex.android.seatmaps.app.builder.modules.SeatMapModule_ProvideContextFactory;
import com.evrevex.android.seatmaps.network.airport.AirportRepository;
import com.evrevex.android.seatmaps.network.boo.RxBooService;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;
import com.evrevex.android.seatmaps.ui.seatselection.builder.SeatSelectionModule;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Created only through builder(), because the constructor is private and so every instance passes
 * the checks in Builder.build().
 */
@DaggerGenerated
public final class DaggerSeatMapComponent implements SeatMapComponent {
  private final DaggerSeatMapComponent seatMapComponent = this;

  /**
   * The provider fields are assigned once in initialize() and stay null until the constructor
   * finishes.
   */
  private Provider<IdentityAuthClient> provideAuthClientProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> provideBooGsonProvider;

  private Provider<AndroidBooOperations> provideAndroidBooOperationsProvider;

  private Provider<RxAndroidBooClient> provideRxBooClientProvider;

  private Provider<RxBooService> provideBooServiceProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MttAnalyticsClient> provideAnalytics$seatmap_releaseProvider;

  private Provider<AndroidRxSchedulers> androidRxSchedulersProvider;

  private Provider<AirportRepository> provideAirportRepositoryProvider;

  private Provider<ContactUsLinksRepository> provideContactUsRepositoryProvider;

  /**
   * Delegates straight to initialize(). The module arguments are non-null here because build()
   * requires or defaults each one.
   */
  private DaggerSeatMapComponent(
      SeatMapModule seatMapModuleParam,
      IdentityAuthClientModule identityAuthClientModuleParam,
      OkHttpModule okHttpModuleParam,
      BooModule booModuleParam,
      RxModule rxModuleParam,
      AirportModule airportModuleParam,
      ContactUsModule contactUsModuleParam) {

    initialize(
        seatMapModuleParam,
        identityAuthClientModuleParam,
        okHttpModuleParam,
        booModuleParam,
        rxModuleParam,
        airportModuleParam,
        contactUsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each binding is wrapped in DoubleCheck.provider, which creates the instance on the first get()
   * and returns that same instance afterwards, using double-checked locking for concurrent first
   * calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final SeatMapModule seatMapModuleParam,
      final IdentityAuthClientModule identityAuthClientModuleParam,
      final OkHttpModule okHttpModuleParam,
      final BooModule booModuleParam,
      final RxModule rxModuleParam,
      final AirportModule airportModuleParam,
      final ContactUsModule contactUsModuleParam) {
    this.provideAuthClientProvider =
        DoubleCheck.provider(
            IdentityAuthClientModule_ProvideAuthClientFactory.create(
                identityAuthClientModuleParam));
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpModule_OkHttpClientFactory.create(okHttpModuleParam));
    this.provideBooGsonProvider =
        DoubleCheck.provider(BooModule_ProvideBooGsonFactory.create(booModuleParam));
    // The factory captures the provider field values, so okHttpClientProvider,
    // provideAuthClientProvider and provideBooGsonProvider must be assigned above this line.
    // Moving this step earlier would hand null providers to the factory, and the first get() would
    // fail.
    this.provideAndroidBooOperationsProvider =
        DoubleCheck.provider(
            BooModule_ProvideAndroidBooOperationsFactory.create(
                booModuleParam, okHttpClientProvider, provideAuthClientProvider, provideBooGsonProvider));
    // Takes the AndroidBooOperations provider just built, so it reuses that single cached
    // operations object.
    this.provideRxBooClientProvider =
        DoubleCheck.provider(
            BooModule_ProvideRxBooClientFactory.create(
                booModuleParam, provideAndroidBooOperationsProvider));
    // RxBooService sits at the end of the chain. Its first get() creates the Rx client,
    // operations, OkHttp client, auth client and Gson if they do not exist yet.
    this.provideBooServiceProvider =
        DoubleCheck.provider(
            BooModule_ProvideBooServiceFactory.create(booModuleParam, provideRxBooClientProvider));
    // The remaining providers depend only on their own module, so their order among themselves
    // does not matter.
    this.provideContextProvider =
        DoubleCheck.provider(SeatMapModule_ProvideContextFactory.create(seatMapModuleParam));
    this.provideAnalytics$seatmap_releaseProvider =
        DoubleCheck.provider(
            SeatMapModule_ProvideAnalytics$seatmap_releaseFactory.create(seatMapModuleParam));
    this.androidRxSchedulersProvider =
        DoubleCheck.provider(RxModule_AndroidRxSchedulersFactory.create(rxModuleParam));
    this.provideAirportRepositoryProvider =
        DoubleCheck.provider(AirportModule_ProvideAirportRepositoryFactory.create(airportModuleParam));
    this.provideContactUsRepositoryProvider =
        DoubleCheck.provider(ContactUsModule_ProvideContactUsRepositoryFactory.create(contactUsModuleParam));
  }

  @Override
  public IdentityAuthClient identityAuthClient() {
    // Returns the same IdentityAuthClient instance that AndroidBooOperations was built with, since
    // both read provideAuthClientProvider.
    return provideAuthClientProvider.get();
  }

  @Override
  public RxBooService booService() {
    return provideBooServiceProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public MttAnalyticsClient mttAnalyticsClient() {
    return provideAnalytics$seatmap_releaseProvider.get();
  }

  @Override
  public AndroidRxSchedulers androidRxSchedulers() {
    return androidRxSchedulersProvider.get();
  }

  @Override
  public AirportRepository airportRepository() {
    return provideAirportRepositoryProvider.get();
  }

  @Override
  public ContactUsLinksRepository contactUsRepository() {
    return provideContactUsRepositoryProvider.get();
  }

  @Override
  public Gson gson() {
    // Shares provideBooGsonProvider with the Boo chain, so callers get the exact Gson instance
    // used by AndroidBooOperations.
    return provideBooGsonProvider.get();
  }

  /**
   * Collects module instances before build(). Each setter rejects null immediately with a
   * NullPointerException through Preconditions.checkNotNull, and calling a setter twice keeps the
   * last module.
   */
  public static final class Builder {
    private SeatMapModule seatMapModule;

    private IdentityAuthClientModule identityAuthClientModule;

    private OkHttpModule okHttpModule;

    private BooModule booModule;

    private RxModule rxModule;

    private AirportModule airportModule;

    private ContactUsModule contactUsModule;

    private Builder() {}

    public Builder seatMapModule(SeatMapModule seatMapModule) {
      this.seatMapModule = Preconditions.checkNotNull(seatMapModule);
      return this;
    }

    public Builder identityAuthClientModule(IdentityAuthClientModule identityAuthClientModule) {
      this.identityAuthClientModule = Preconditions.checkNotNull(identityAuthClientModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder booModule(BooModule booModule) {
      this.booModule = Preconditions.checkNotNull(booModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder seatSelectionModule(SeatSelectionModule seatSelectionModule) {
      // Still throws NullPointerException on null, even though the argument is dropped.
      Preconditions.checkNotNull(seatSelectionModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder airportModule(AirportModule airportModule) {
      this.airportModule = Preconditions.checkNotNull(airportModule);
      return this;
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }

    /**
     * Every module except RxModule must have been set, or checkBuilderRequirement throws an
     * IllegalStateException naming the missing class. For example, omitting airportModule fails
     * here rather than on first use.
     */
    public SeatMapComponent build() {
      Preconditions.checkBuilderRequirement(seatMapModule, SeatMapModule.class);
      Preconditions.checkBuilderRequirement(identityAuthClientModule, IdentityAuthClientModule.class);
      Preconditions.checkBuilderRequirement(okHttpModule, OkHttpModule.class);
      Preconditions.checkBuilderRequirement(booModule, BooModule.class);
      // RxModule is the only optional module; when it is unset, a new instance from its
      // no-argument constructor is used.
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      Preconditions.checkBuilderRequirement(airportModule, AirportModule.class);
      Preconditions.checkBuilderRequirement(contactUsModule, ContactUsModule.class);
      // Each build() call yields a new component with new providers, so objects are shared only
      // within one component. Modules set on the builder are shared by every component built from
      // it.
      return new DaggerSeatMapComponent(
          seatMapModule,
          identityAuthClientModule,
          okHttpModule,
          booModule,
          rxModule,
          airportModule,
          contactUsModule);
    }
  }
}
