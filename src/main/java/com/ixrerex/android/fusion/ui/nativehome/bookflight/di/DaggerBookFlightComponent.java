/*
 * Wires the book-flight object graph from a BookFlightModule and the application-wide
 * FusionComponent, then injects the two fields of BookFlightFragment. The Builder checks that both
 * inputs were supplied, and the constructor runs initialize. initialize creates the providers in
 * dependency order: CMS wrapper and analytics manager from FusionComponent, then the airports
 * helper, search helper, view model factory and view model. The four module-backed providers are
 * wrapped in DoubleCheck, so each component instance builds each of those objects once, on first
 * use, and returns it on every later injection.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightFragment;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBookFlightComponent implements BookFlightComponent {
  private final DaggerBookFlightComponent bookFlightComponent = this;

  /**
   * Not cached: every get() calls FusionComponent.cms() again.
   */
  private Provider<CmsWrapper> cmsProvider;

  private Provider<AirportsHelper> provideAirportsHelperProvider;

  private Provider<AirportsSearchHelper> provideAirportsSearchHelperProvider;

  /**
   * Not cached: every get() calls FusionComponent.analyticsManager() again.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<BookFlightViewModelFactory> provideBookingFlightViewModelFactoryProvider;

  private Provider<BookFlightViewModel> provideBookFlightViewModelProvider;

  private DaggerBookFlightComponent(BookFlightModule bookFlightModuleParam,
      FusionComponent fusionComponentParam) {
    initialize(bookFlightModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BookFlightModule bookFlightModuleParam,
      final FusionComponent fusionComponentParam) {
    // Order matters because each create call captures the provider fields assigned above it.
    // Moving a line above the one that assigns its dependency would store null and fail with
    // NullPointerException on the first get().
    this.cmsProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_cms(fusionComponentParam);
    // DoubleCheck makes the search helper and the view model factory receive the same
    // AirportsHelper. For example, the first injection builds it and the second injection reuses
    // it.
    this.provideAirportsHelperProvider = DoubleCheck.provider(BookFlightModule_ProvideAirportsHelperFactory.create(bookFlightModuleParam, cmsProvider));
    this.provideAirportsSearchHelperProvider = DoubleCheck.provider(BookFlightModule_ProvideAirportsSearchHelperFactory.create(bookFlightModuleParam, provideAirportsHelperProvider));
    this.analyticsManagerProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(fusionComponentParam);
    // Takes the cached airports helper provider, not a fresh one.
    this.provideBookingFlightViewModelFactoryProvider = DoubleCheck.provider(BookFlightModule_ProvideBookingFlightViewModelFactoryFactory.create(bookFlightModuleParam, cmsProvider, analyticsManagerProvider, provideAirportsHelperProvider));
    this.provideBookFlightViewModelProvider = DoubleCheck.provider(BookFlightModule_ProvideBookFlightViewModelFactory.create(bookFlightModuleParam, provideBookingFlightViewModelFactoryProvider));
  }

  @Override
  public void inject(BookFlightFragment fragment) {
    injectBookFlightFragment(fragment);
  }

  @CanIgnoreReturnValue
  private BookFlightFragment injectBookFlightFragment(BookFlightFragment instance) {
    // The search helper is fetched before the view model. After the first injection both calls
    // return cached objects, so every fragment injected by this component shares them.
    BookFlightFragment_MembersInjector.injectAirportsSearchHelper(instance, provideAirportsSearchHelperProvider.get());
    BookFlightFragment_MembersInjector.injectViewModel(instance, provideBookFlightViewModelProvider.get());
    return instance;
  }

  /**
   * Adapts FusionComponent.cms() to a Provider; a null from the parent component throws
   * NullPointerException.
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

  /**
   * Adapts FusionComponent.analyticsManager() the same way, with the same null check.
   */
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager());
    }
  }

  /**
   * Collects the two required inputs; both setters must be called before build.
   */
  public static final class Builder {
    private BookFlightModule bookFlightModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder bookFlightModule(BookFlightModule bookFlightModule) {
      // A null argument throws NullPointerException immediately rather than at build.
      this.bookFlightModule = Preconditions.checkNotNull(bookFlightModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public BookFlightComponent build() {
      Preconditions.checkBuilderRequirement(bookFlightModule, BookFlightModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerBookFlightComponent(bookFlightModule, fusionComponent);
    }
  }
}
