/*
 * Wires together the objects the Extras widget fragment needs. The booking service and analytics
 * manager come from a FusionComponent, the itinerary config comes from a
 * ConciergeItineraryComponent, and everything else comes from an ExtrasWidgetModule. The Builder
 * collects the three inputs; the constructor stores the FusionComponent and builds a chain of
 * providers once in initialize; inject then fills the fragment from that chain. Most providers are
 * wrapped so that each value is created once per component instance and then reused.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.ExtrasAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment;
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartBagsFlowUseCase;
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartSeatsFlowUseCase;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.evrevex.android.ancillaries.AncillariesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerExtrasWidgetComponent implements ExtrasWidgetComponent {
  /**
   * Kept after construction because a new ExtrasAnalyticsLogger is built from its analytics
   * manager on each injection.
   */
  private final FusionComponent fusionComponent;

  private final DaggerExtrasWidgetComponent extrasWidgetComponent = this;

  private Provider<RxBooService> provideBooServiceProvider;

  /**
   * Shared by the PNR, surname, bags and seats providers, so within one component they all read
   * the same TripTriple.
   */
  private Provider<TripTriple> providesTripTripleProvider;

  private Provider<String> providesPnrProvider;

  private Provider<String> providesSurnameProvider;

  private Provider<ConciergeItineraryConfig> configProvider;

  private Provider<AncillariesProvider.Callback> providesAncillariesCallbackProvider;

  private Provider<StartBagsFlowUseCase> providesStartBagsFlowUseCaseProvider;

  private Provider<StartSeatsFlowUseCase> providesStartSeatsFlowUseCaseProvider;

  private Provider<ViewModelProvider.Factory> providesExtrasWidgetViewModelFactoryProvider;

  private Provider<ExtrasWidgetViewModel> providesExtrasWidgetViewModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that none of the
   * three inputs is null.
   */
  private DaggerExtrasWidgetComponent(ExtrasWidgetModule extrasWidgetModuleParam,
      FusionComponent fusionComponentParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {
    this.fusionComponent = fusionComponentParam;
    initialize(extrasWidgetModuleParam, fusionComponentParam, conciergeItineraryComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider reference it is given. If a line were
   * moved below one that uses its provider, that factory would be handed a null provider.
   */
  private void initialize(final ExtrasWidgetModule extrasWidgetModuleParam,
      final FusionComponent fusionComponentParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    // Not wrapped in DoubleCheck, so every get() asks the FusionComponent again. Its only reader
    // here is the cached view model factory provider, so this path reaches it once per component.
    this.provideBooServiceProvider = new RxBooServiceProvider(fusionComponentParam);
    // DoubleCheck memoizes: the first get() runs the module method, and later calls return that
    // same object.
    this.providesTripTripleProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesTripTripleFactory.create(extrasWidgetModuleParam));
    this.providesPnrProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesPnrFactory.create(extrasWidgetModuleParam, providesTripTripleProvider));
    this.providesSurnameProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesSurnameFactory.create(extrasWidgetModuleParam, providesTripTripleProvider));
    this.configProvider = new ConciergeItineraryConfigProvider(conciergeItineraryComponentParam);
    this.providesAncillariesCallbackProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesAncillariesCallbackFactory.create(extrasWidgetModuleParam));
    this.providesStartBagsFlowUseCaseProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesStartBagsFlowUseCaseFactory.create(extrasWidgetModuleParam, providesTripTripleProvider, configProvider, providesAncillariesCallbackProvider));
    this.providesStartSeatsFlowUseCaseProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesStartSeatsFlowUseCaseFactory.create(extrasWidgetModuleParam, providesTripTripleProvider, configProvider, providesAncillariesCallbackProvider));
    // The factory's get() resolves all five inputs together, so the first call here creates the
    // trip triple, PNR, surname, both use cases and the callback if they do not exist yet.
    this.providesExtrasWidgetViewModelFactoryProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactoryFactory.create(extrasWidgetModuleParam, provideBooServiceProvider, providesPnrProvider, providesSurnameProvider, providesStartBagsFlowUseCaseProvider, providesStartSeatsFlowUseCaseProvider));
    // Also cached, so injecting two fragments with the same component gives both the same
    // ExtrasWidgetViewModel instance.
    this.providesExtrasWidgetViewModelProvider = DoubleCheck.provider(ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactory.create(extrasWidgetModuleParam, providesExtrasWidgetViewModelFactoryProvider));
  }

  /**
   * Not cached, so each call builds a fresh logger. A null analytics manager from FusionComponent
   * throws NullPointerException here.
   */
  private ExtrasAnalyticsLogger extrasAnalyticsLogger() {
    return new ExtrasAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  @Override
  public void inject(ExtrasWidgetFragment extrasWidgetFragment) {
    injectExtrasWidgetFragment(extrasWidgetFragment);
  }

  @CanIgnoreReturnValue
  private ExtrasWidgetFragment injectExtrasWidgetFragment(ExtrasWidgetFragment instance) {
    ExtrasWidgetFragment_MembersInjector.injectViewModel(instance, providesExtrasWidgetViewModelProvider.get());
    ExtrasWidgetFragment_MembersInjector.injectAnalyticsLogger(instance, extrasAnalyticsLogger());
    return instance;
  }

  public static final class Builder {
    private ExtrasWidgetModule extrasWidgetModule;

    private FusionComponent fusionComponent;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException on null at once, rather than waiting for build.
     */
    public Builder extrasWidgetModule(ExtrasWidgetModule extrasWidgetModule) {
      this.extrasWidgetModule = Preconditions.checkNotNull(extrasWidgetModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public Builder conciergeItineraryComponent(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first input never set, checked in the order module,
     * fusion, concierge.
     */
    public ExtrasWidgetComponent build() {
      Preconditions.checkBuilderRequirement(extrasWidgetModule, ExtrasWidgetModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerExtrasWidgetComponent(extrasWidgetModule, fusionComponent, conciergeItineraryComponent);
    }
  }

  /**
   * Adapts FusionComponent.provideBooService to a Provider so it can be passed to the module
   * factories. A null result throws NullPointerException.
   */
  private static final class RxBooServiceProvider implements Provider<RxBooService> {
    private final FusionComponent fusionComponent;

    RxBooServiceProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public RxBooService get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.provideBooService());
    }
  }

  /**
   * The same kind of adapter for ConciergeItineraryComponent.config. It is not cached, but its
   * only readers are the cached bags and seats providers.
   */
  private static final class ConciergeItineraryConfigProvider implements Provider<ConciergeItineraryConfig> {
    private final ConciergeItineraryComponent conciergeItineraryComponent;

    ConciergeItineraryConfigProvider(ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = conciergeItineraryComponent;
    }

    @Override
    public ConciergeItineraryConfig get() {
      return Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.config());
    }
  }
}
