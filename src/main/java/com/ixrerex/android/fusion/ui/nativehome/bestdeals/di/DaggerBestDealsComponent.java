/*
 * Wires the best-deals screens: it builds a provider graph from a BestDealsModule and a parent
 * FusionComponent, then fills the fields of the activity and three fragments on request.
 * initialize creates the providers in dependency order: CMS, airports helper, view-model factory,
 * view model, tenant id, then list adapter. It wraps all of them except CMS in DoubleCheck, so
 * each module method runs at most once per component instance. As a result the activity and the
 * flight summary fragment share one view model, and the list fragment and its adapter share one
 * airports helper. Analytics loggers are built fresh for every injection from the parent's
 * analytics manager.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.BestDealsAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModelFactory;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.BestDealFlightsListFragment;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.BestDealFlightsListFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.BestDealFlightSummaryFragment;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.BestDealFlightSummaryFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListAdapter;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragment;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBestDealsComponent implements BestDealsComponent {
  private final DaggerBestDealsComponent bestDealsComponent = this;

  /**
   * Assigned only in initialize, which the constructor calls, so each of these providers is set
   * before any inject method can run.
   */
  private Provider<BestDealsViewModelFactory> provideViewModelFactoryProvider;

  private Provider<AirportsHelper> provideAirportsHelperProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<String> provideTenantIdProvider;

  private Provider<BestDealsListAdapter> provideBestDealsListAdapterProvider;

  private Provider<BestDealsViewModel> provideViewModelProvider;

  /**
   * Parent component, read each time an analytics logger is built. The CMS provider keeps its own
   * reference to it.
   */
  private final FusionComponent fusionComponent;

  private DaggerBestDealsComponent(BestDealsModule bestDealsModuleParam,
      FusionComponent fusionComponentParam) {
    this.fusionComponent = fusionComponentParam;
    // All providers exist before the constructor returns, so no inject call can reach a provider
    // that is still null.
    initialize(bestDealsModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new logger on every call, so every injected fragment gets its own instance. A null
   * analytics manager from the parent fails with an error here.
   */
  private BestDealsAnalyticsLogger bestDealsAnalyticsLogger() {
    return new BestDealsAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  private void initialize(final BestDealsModule bestDealsModuleParam,
      final FusionComponent fusionComponentParam) {
    // Not cached: every get asks the parent component for cms again.
    this.cmsProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_cms(fusionComponentParam);
    // Must come before the view-model factory and list adapter providers, because their create
    // calls capture this field's current value. Assigning it later would hand them null.
    this.provideAirportsHelperProvider = DoubleCheck.provider(BestDealsModule_ProvideAirportsHelperFactory.create(bestDealsModuleParam, cmsProvider));
    this.provideViewModelFactoryProvider = DoubleCheck.provider(BestDealsModule_ProvideViewModelFactoryFactory.create(bestDealsModuleParam, provideAirportsHelperProvider, cmsProvider));
    // Caching here is what makes the activity and the flight summary fragment receive the same
    // view model object from this component.
    this.provideViewModelProvider = DoubleCheck.provider(BestDealsModule_ProvideViewModelFactory.create(bestDealsModuleParam, provideViewModelFactoryProvider));
    // Computed once and then reused for the adapter; declared before the adapter provider, which
    // captures it.
    this.provideTenantIdProvider = DoubleCheck.provider(BestDealsModule_ProvideTenantIdFactory.create(bestDealsModuleParam));
    // Depends on the cached helper and tenant id, both of which must already be assigned above.
    this.provideBestDealsListAdapterProvider = DoubleCheck.provider(BestDealsModule_ProvideBestDealsListAdapterFactory.create(bestDealsModuleParam, provideAirportsHelperProvider, provideTenantIdProvider));
  }

  @Override
  public void inject(BestDealsActivity activity) {
    injectBestDealsActivity(activity);
  }

  @Override
  public void inject(BestDealsListFragment fragment) {
    injectBestDealsListFragment(fragment);
  }

  @Override
  public void inject(BestDealFlightsListFragment fragment) {
    injectBestDealFlightsListFragment(fragment);
  }

  @Override
  public void inject(BestDealFlightSummaryFragment fragment) {
    injectBestDealFlightSummaryFragment(fragment);
  }

  /**
   * Returns the instance so calls can be chained; the public inject overloads ignore the result.
   */
  @CanIgnoreReturnValue
  private BestDealsActivity injectBestDealsActivity(BestDealsActivity instance) {
    BestDealsActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private BestDealsListFragment injectBestDealsListFragment(BestDealsListFragment instance) {
    // Adapter and helper are cached per component. If two list fragments are injected from one
    // component, both get the same adapter object but separate loggers.
    BestDealsListFragment_MembersInjector.injectAdapter(instance, provideBestDealsListAdapterProvider.get());
    BestDealsListFragment_MembersInjector.injectAirportsHelper(instance, provideAirportsHelperProvider.get());
    BestDealsListFragment_MembersInjector.injectAnalyticsLogger(instance, bestDealsAnalyticsLogger());
    return instance;
  }

  @CanIgnoreReturnValue
  private BestDealFlightsListFragment injectBestDealFlightsListFragment(
      BestDealFlightsListFragment instance) {
    // Sets only an analytics logger; the component gives this fragment no view model or adapter.
    BestDealFlightsListFragment_MembersInjector.injectAnalyticsLogger(instance, bestDealsAnalyticsLogger());
    return instance;
  }

  @CanIgnoreReturnValue
  private BestDealFlightSummaryFragment injectBestDealFlightSummaryFragment(
      BestDealFlightSummaryFragment instance) {
    BestDealFlightSummaryFragment_MembersInjector.injectAnalyticsLogger(instance, bestDealsAnalyticsLogger());
    // The first view-model request here or in the activity runs the whole chain: CMS, helper,
    // view-model factory, then view model.
    BestDealFlightSummaryFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build rejects any
   * input that was never set.
   */
  public static final class Builder {
    private BestDealsModule bestDealsModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder bestDealsModule(BestDealsModule bestDealsModule) {
      this.bestDealsModule = Preconditions.checkNotNull(bestDealsModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * For example, calling build after only bestDealsModule(...) fails on the FusionComponent
     * check before any provider is created.
     */
    public BestDealsComponent build() {
      Preconditions.checkBuilderRequirement(bestDealsModule, BestDealsModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerBestDealsComponent(bestDealsModule, fusionComponent);
    }
  }

  /**
   * Adapts the parent's cms accessor to a Provider so module factories can depend on it; each get
   * calls the parent again and rejects null.
   */
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_cms implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_cms(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }
}
