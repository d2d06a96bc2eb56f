/*
 * Builds the landing screen's object graph and fills a LandingActivity's injected members. A
 * Builder takes a LandingModule and a FusionComponent, both required, and the constructor wires
 * every provider once in initialize. Module bindings are wrapped in DoubleCheck, so each is
 * created on first request and reused for the life of this component. Values taken from
 * FusionComponent are fetched from it again on every get(). Calling inject drives creation: asking
 * for the presenter pulls in the view, interactor, CMS wrapper, wireframe and booking state
 * repository through their factories.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.landing.core.interactor.LandingInteractor;
import com.ixrerex.android.fusion.ui.landing.core.presenter.LandingPresenter;
import com.ixrerex.android.fusion.ui.landing.core.view.LandingView;
import com.ixrerex.android.fusion.ui.landing.core.wireframe.LandingWireframe;
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerLandingComponent implements LandingComponent {
  /**
   * Kept so that injectLandingActivity can read the engage client, repository and token handler
   * straight from the app-wide component.
   */
  private final FusionComponent fusionComponent;

  private final DaggerLandingComponent landingComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<WrappedLoyaltyRepository> wrappedLoyaltyRepositoryProvider;

  private Provider<Bundle> providesAuthProfileBundleProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<LandingView> provideLandingViewProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<LandingInteractor> provideInteractorProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<LandingWireframe> provideLandingWireframeProvider;

  private Provider<BookingStateRepository> provideBookingStateRepositoryProvider;

  private Provider<LandingPresenter> providePresenterProvider;

  private DaggerLandingComponent(LandingModule landingModuleParam,
      FusionComponent fusionComponentParam) {
    this.fusionComponent = fusionComponentParam;
    // initialize runs here, after fusionComponent is set, so every provider exists before inject
    // can be called.
    initialize(landingModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LandingModule landingModuleParam,
      final FusionComponent fusionComponentParam) {
    // Order matters: each factory keeps the provider objects passed to create at that moment. A
    // dependency's provider must therefore be assigned before any factory that takes it, e.g.
    // providesAuthProfileBundleProvider before provideLandingViewProvider. Swapping them would
    // give the view factory a null provider that fails on its first get().
    this.provideContextProvider = DoubleCheck.provider(LandingModule_ProvideContextFactory.create(landingModuleParam));
    // Not wrapped in DoubleCheck, so each get() calls fusionComponent.sharedPreferences() again;
    // one inject does this twice, once for the view and once for the booking state repository.
    this.sharedPreferencesProvider = new SharedPreferencesProvider(fusionComponentParam);
    this.wrappedLoyaltyRepositoryProvider = new WrappedLoyaltyRepositoryProvider(fusionComponentParam);
    this.providesAuthProfileBundleProvider = DoubleCheck.provider(LandingModule_ProvidesAuthProfileBundleFactory.create(landingModuleParam, wrappedLoyaltyRepositoryProvider));
    this.provideLandingViewProvider = DoubleCheck.provider(LandingModule_ProvideLandingViewFactory.create(landingModuleParam, provideContextProvider, sharedPreferencesProvider, providesAuthProfileBundleProvider));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(fusionComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(LandingModule_ProvideInteractorFactory.create(landingModuleParam, analyticsManagerProvider));
    this.cmsProvider = new CmsProvider(fusionComponentParam);
    this.provideLandingWireframeProvider = DoubleCheck.provider(LandingModule_ProvideLandingWireframeFactory.create(landingModuleParam));
    this.provideBookingStateRepositoryProvider = DoubleCheck.provider(LandingModule_ProvideBookingStateRepositoryFactory.create(landingModuleParam, sharedPreferencesProvider));
    // Top of the chain; its DoubleCheck makes the presenter, and everything it pulls in, a single
    // instance per component.
    this.providePresenterProvider = DoubleCheck.provider(LandingModule_ProvidePresenterFactory.create(landingModuleParam, provideLandingViewProvider, provideInteractorProvider, cmsProvider, provideLandingWireframeProvider, provideBookingStateRepositoryProvider));
  }

  @Override
  public void inject(LandingActivity landingActivity) {
    injectLandingActivity(landingActivity);
  }

  @CanIgnoreReturnValue
  private LandingActivity injectLandingActivity(LandingActivity instance) {
    // Requesting the presenter first creates and caches the view. The next line therefore injects
    // the same LandingView instance the presenter holds, not a second one.
    LandingActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    LandingActivity_MembersInjector.injectView(instance, provideLandingViewProvider.get());
    // These values come directly from FusionComponent with no caching here; if any of them is
    // null, checkNotNullFromComponent throws NullPointerException.
    LandingActivity_MembersInjector.injectEngageClient(instance, Preconditions.checkNotNullFromComponent(fusionComponent.engageClientRx()));
    // Uses the same component call as WrappedLoyaltyRepositoryProvider, but it is fetched again
    // here.
    LandingActivity_MembersInjector.injectRepository(instance, Preconditions.checkNotNullFromComponent(fusionComponent.wrappedLoyaltyRepository()));
    LandingActivity_MembersInjector.injectExpiredTokenHandler(instance, Preconditions.checkNotNullFromComponent(fusionComponent.expireTokenHandler()));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, and build rejects a missing input with
   * IllegalStateException naming the class.
   */
  public static final class Builder {
    private LandingModule landingModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder landingModule(LandingModule landingModule) {
      this.landingModule = Preconditions.checkNotNull(landingModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public LandingComponent build() {
      Preconditions.checkBuilderRequirement(landingModule, LandingModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerLandingComponent(landingModule, fusionComponent);
    }
  }

  /**
   * Each of the four nested providers adapts one FusionComponent method to Provider. It delegates
   * on every call and throws NullPointerException if the component returns null.
   */
  private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final FusionComponent fusionComponent;

    SharedPreferencesProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.sharedPreferences());
    }
  }

  private static final class WrappedLoyaltyRepositoryProvider implements Provider<WrappedLoyaltyRepository> {
    private final FusionComponent fusionComponent;

    WrappedLoyaltyRepositoryProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public WrappedLoyaltyRepository get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.wrappedLoyaltyRepository());
    }
  }

  private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final FusionComponent fusionComponent;

    AnalyticsManagerProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager());
    }
  }

  private static final class CmsProvider implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    CmsProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }
}
