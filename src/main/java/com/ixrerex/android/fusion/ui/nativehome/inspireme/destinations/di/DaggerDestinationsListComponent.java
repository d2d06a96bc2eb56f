/*
 * Builds the objects for the destinations list screen on top of a FusionComponent and injects them
 * into DestinationsListFragment. Builder collects a DestinationsListModule and a FusionComponent,
 * and build() rejects a missing one. The constructor wires all providers in initialize() before
 * any inject call can run. The CMS wrapper is read from FusionComponent and fed to the module's
 * airports helper, which in turn feeds the airports search helper; both helpers are cached per
 * component instance, while the analytics logger is created anew on each injection.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.InspireMeAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDestinationsListComponent implements DestinationsListComponent {
  private final FusionComponent fusionComponent;

  private final DaggerDestinationsListComponent destinationsListComponent = this;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<AirportsHelper> provideAirportsHelperProvider;

  /**
   * Memoized through DoubleCheck, so every fragment injected by this component instance gets the
   * same search helper.
   */
  private Provider<AirportsSearchHelper> provideAirportsSearchHelperProvider;

  private DaggerDestinationsListComponent(DestinationsListModule destinationsListModuleParam,
      FusionComponent fusionComponentParam) {
    this.fusionComponent = fusionComponentParam;
    initialize(destinationsListModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new logger on each call around the parent's analytics manager. A null manager from
   * FusionComponent fails here with a NullPointerException.
   */
  private InspireMeAnalyticsLogger inspireMeAnalyticsLogger() {
    return new InspireMeAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  private void initialize(final DestinationsListModule destinationsListModuleParam,
      final FusionComponent fusionComponentParam) {
    // Wires from the inside out in one expression: cmsProvider first, then the airports helper
    // factory over it, then the search helper factory over that. Each helper is wrapped in
    // DoubleCheck, so its module method runs at most once, on the first get(). No module method is
    // called at this point.
    this.provideAirportsSearchHelperProvider = DoubleCheck.provider(DestinationsListModule_ProvideAirportsSearchHelperFactory.create(destinationsListModuleParam, this.provideAirportsHelperProvider = DoubleCheck.provider(DestinationsListModule_ProvideAirportsHelperFactory.create(destinationsListModuleParam, this.cmsProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_cms(fusionComponentParam)))));
  }

  @Override
  public void inject(DestinationsListFragment fragment) {
    injectDestinationsListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private DestinationsListFragment injectDestinationsListFragment(
      DestinationsListFragment instance) {
    DestinationsListFragment_MembersInjector.injectAirportsSearchHelper(instance, provideAirportsSearchHelperProvider.get());
    // Unlike the search helper, the logger is not cached, so each injected fragment receives its
    // own instance.
    DestinationsListFragment_MembersInjector.injectAnalyticsLogger(instance, inspireMeAnalyticsLogger());
    return instance;
  }

  public static final class Builder {
    private DestinationsListModule destinationsListModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder destinationsListModule(DestinationsListModule destinationsListModule) {
      this.destinationsListModule = Preconditions.checkNotNull(destinationsListModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public DestinationsListComponent build() {
      // Both builder setters must have been called. Otherwise build() throws an
      // IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(destinationsListModule, DestinationsListModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerDestinationsListComponent(destinationsListModule, fusionComponent);
    }
  }

  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_cms implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_cms(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      // Reads cms() from the parent on each call. It is reached only through the cached airports
      // helper, so in practice it runs when that helper is first built.
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }
}
