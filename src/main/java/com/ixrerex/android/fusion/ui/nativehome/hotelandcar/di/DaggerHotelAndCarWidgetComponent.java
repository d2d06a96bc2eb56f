/*
 * Wires the hotel-and-car widget's dependencies with Dagger. The Builder collects a
 * HotelAndCarWidgetModule and a FusionComponent, and build() checks both and constructs the
 * component. The constructor links providers in a chain: CMS and analytics objects come from the
 * FusionComponent, the module turns them into an AncillariesHelper and a view-model factory, and
 * that factory into the view model. inject() pulls the view model and stores it on a fragment. The
 * helper, factory and view-model providers are cached, so one component hands out a single
 * instance of each, built lazily on the first inject() call.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetFragment;
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModelFactory;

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
public final class DaggerHotelAndCarWidgetComponent implements HotelAndCarWidgetComponent {
  private Provider<AncillariesHelper> provideAncillariesHelperProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<HotelAndCarWidgetViewModelFactory> provideHotelAndCarWidgetViewModelFactoryProvider;

  private Provider<HotelAndCarWidgetViewModel> provideHotelAndCarWidgetViewModelProvider;

  private final DaggerHotelAndCarWidgetComponent hotelAndCarWidgetComponent = this;

  private DaggerHotelAndCarWidgetComponent(HotelAndCarWidgetModule hotelAndCarWidgetModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(hotelAndCarWidgetModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each provider is built from the ones assigned above it. cmsProvider
  // must exist before the helper factory captures it, the helper before the view-model factory,
  // and that factory before the view model. Swapping the lines would capture a null provider and
  // fail with a NullPointerException on the first get(). DoubleCheck.provider caches its first
  // result, so no objects are created yet.
  @SuppressWarnings("unchecked")
  private void initialize(final HotelAndCarWidgetModule hotelAndCarWidgetModuleParam,
      final FusionComponent fusionComponentParam) {
    this.cmsProvider = new CmsWrapperProvider(fusionComponentParam);
    this.provideAncillariesHelperProvider = DoubleCheck.provider(HotelAndCarWidgetModule_ProvideAncillariesHelperFactory.create(hotelAndCarWidgetModuleParam, cmsProvider));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(fusionComponentParam);
    this.provideHotelAndCarWidgetViewModelFactoryProvider = DoubleCheck.provider(HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactoryFactory.create(hotelAndCarWidgetModuleParam, provideAncillariesHelperProvider, analyticsManagerProvider));
    this.provideHotelAndCarWidgetViewModelProvider = DoubleCheck.provider(HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactory.create(hotelAndCarWidgetModuleParam, provideHotelAndCarWidgetViewModelFactoryProvider));
  }

  // Calling this for two fragments on the same component gives both the same view-model instance,
  // since the provider behind it is cached.
  @Override
  public void inject(HotelAndCarWidgetFragment hotelAndCarWidgetFragment) {
    injectHotelAndCarWidgetFragment(hotelAndCarWidgetFragment);
  }

  @CanIgnoreReturnValue
  private HotelAndCarWidgetFragment injectHotelAndCarWidgetFragment(
      HotelAndCarWidgetFragment instance) {
    HotelAndCarWidgetFragment_MembersInjector.injectViewModel(instance, provideHotelAndCarWidgetViewModelProvider.get());
    return instance;
  }

  // Asks the FusionComponent for its CmsWrapper on every get(), without caching. A null from cms()
  // becomes a NullPointerException here rather than later inside the module.
  private static final class CmsWrapperProvider implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    CmsWrapperProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }

  // Reads fusionComponent.analyticsManager() on each get(), with the same null check as the CMS
  // provider.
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

  public static final class Builder {
    private HotelAndCarWidgetModule hotelAndCarWidgetModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    /**
     * Null arguments fail at once with a NullPointerException, so a missing value at build time
     * can only mean the setter was never called.
     */
    public Builder hotelAndCarWidgetModule(
        HotelAndCarWidgetModule hotelAndCarWidgetModule) {
      this.hotelAndCarWidgetModule = Preconditions.checkNotNull(hotelAndCarWidgetModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * Both values are required: if either setter was skipped, checkBuilderRequirement throws an
     * IllegalStateException naming the missing type.
     */
    public HotelAndCarWidgetComponent build() {
      Preconditions.checkBuilderRequirement(hotelAndCarWidgetModule, HotelAndCarWidgetModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerHotelAndCarWidgetComponent(hotelAndCarWidgetModule, fusionComponent);
    }
  }
}
