/*
 * Builds the dependency graph for the native home screen and uses it to fill a
 * NativeHomeFragment's injected members. The Builder requires a NativeHomeModule and a
 * FusionComponent. The private constructor keeps the parent component and runs initialize, which
 * links the providers so that each one takes providers assigned before it. Every module-backed
 * provider is wrapped in DoubleCheck, so each is built at most once per component and shared by
 * every inject call. CMS and SharedPreferences are read from the parent on each request, and the
 * two analytics loggers are built new for each injection.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.CustomMessageAnalyticsLogger;
import com.ixrerex.android.fusion.analytics.loggers.chs.PermissionAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModelFactory;
import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.geofence.network.GeofenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNativeHomeComponent implements NativeHomeComponent {
  /**
   * Parent graph. Read later by the analytics loggers and by the direct SharedPreferences
   * injection, not only during initialize, so it must stay as a field.
   */
  private final FusionComponent fusionComponent;

  private final DaggerNativeHomeComponent nativeHomeComponent = this;

  /**
   * Each provider field stays null until initialize assigns it, so inject is only valid on a fully
   * constructed component.
   */
  private Provider<NativeHomeViewModelFactory> provideNativeHomeViewModelFactoryProvider;

  private Provider<AirportsHelper> provideAirportsHelperProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<BookingStateRepository> provideBookingStateRepositoryProvider;

  private Provider<HeaderViewModelFactory> provideHeaderViewModelFactoryProvider;

  /**
   * Memoized by DoubleCheck, so every fragment injected by this component gets the same
   * HeaderViewModel instance.
   */
  private Provider<HeaderViewModel> provideHeaderViewModelProvider;

  private Provider<GeofenceService> provideGeofenceServiceProvider;

  private Provider<GeofenceProvider> providesGeofenceProvider;

  private Provider<AirportsHelperCallback> providesAirportsHelperCallbackImplProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks the parent component again.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<NativeHomeViewModel> provideNativeHomeViewModelProvider;

  /**
   * Private, so instances only come from Builder.build, which has already rejected a missing
   * module or parent.
   */
  private DaggerNativeHomeComponent(NativeHomeModule nativeHomeModuleParam,
      FusionComponent fusionComponentParam) {
    this.fusionComponent = fusionComponentParam;
    initialize(nativeHomeModuleParam, fusionComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Built again on every call and never cached, so each injected fragment gets its own logger over
   * the parent's analytics manager. A null manager throws NullPointerException.
   */
  private CustomMessageAnalyticsLogger customMessageAnalyticsLogger() {
    return new CustomMessageAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  private PermissionAnalyticsLogger permissionAnalyticsLogger() {
    return new PermissionAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  // Providers are created in dependency order so each one receives an already assigned upstream provider.
  private void initialize(final NativeHomeModule nativeHomeModuleParam,
      final FusionComponent fusionComponentParam) {
    // Created first because the airports helper, the view model factory and the airports callback
    // all take it.
    this.cmsProvider = new CmsProvider(fusionComponentParam);
    // On the first get, DoubleCheck calls the module with a CMS wrapper and keeps the result.
    // Later gets return that same AirportsHelper.
    this.provideAirportsHelperProvider = DoubleCheck.provider(NativeHomeModule_ProvideAirportsHelperFactory.create(nativeHomeModuleParam, cmsProvider));
    // The factory receives the memoized AirportsHelper plus the CMS provider itself, so any CMS it
    // reads later comes fresh from the parent.
    this.provideNativeHomeViewModelFactoryProvider = DoubleCheck.provider(NativeHomeModule_ProvideNativeHomeViewModelFactoryFactory.create(nativeHomeModuleParam, provideAirportsHelperProvider, cmsProvider));
    // Nothing is built here. The view model and everything it depends on are created on the first
    // inject.
    this.provideNativeHomeViewModelProvider = DoubleCheck.provider(NativeHomeModule_ProvideNativeHomeViewModelFactory.create(nativeHomeModuleParam, provideNativeHomeViewModelFactoryProvider));
    // Starts the second, independent chain: preferences to booking repository, then to header
    // factory, then to header view model.
    this.sharedPreferencesProvider = new SharedPreferencesProvider(fusionComponentParam);
    this.provideBookingStateRepositoryProvider = DoubleCheck.provider(NativeHomeModule_ProvideBookingStateRepositoryFactory.create(nativeHomeModuleParam, sharedPreferencesProvider));
    this.provideHeaderViewModelFactoryProvider = DoubleCheck.provider(NativeHomeModule_ProvideHeaderViewModelFactoryFactory.create(nativeHomeModuleParam, provideBookingStateRepositoryProvider));
    this.provideHeaderViewModelProvider = DoubleCheck.provider(NativeHomeModule_ProvideHeaderViewModelFactory.create(nativeHomeModuleParam, provideHeaderViewModelFactoryProvider));
    // Takes only the module, so the geofence service has no inputs from the parent component.
    this.provideGeofenceServiceProvider = DoubleCheck.provider(NativeHomeModule_ProvideGeofenceServiceFactory.create(nativeHomeModuleParam));
    this.providesGeofenceProvider = DoubleCheck.provider(NativeHomeModule_ProvidesGeofenceProviderFactory.create(nativeHomeModuleParam, provideGeofenceServiceProvider));
    // Built from CMS directly, not through the memoized AirportsHelper.
    this.providesAirportsHelperCallbackImplProvider = DoubleCheck.provider(NativeHomeModule_ProvidesAirportsHelperCallbackImplFactory.create(nativeHomeModuleParam, cmsProvider));
  }

  @Override
  public void inject(NativeHomeFragment nativeHomeFragment) {
    injectNativeHomeFragment(nativeHomeFragment);
  }

  @CanIgnoreReturnValue
  private NativeHomeFragment injectNativeHomeFragment(NativeHomeFragment instance) {
    // These get calls trigger the lazy construction. The first inject builds each chain, and later
    // injects reuse the memoized instances. If a module method returns null, a
    // NullPointerException stops injection, and the fields already set stay assigned.
    NativeHomeFragment_MembersInjector.injectViewModel(instance, provideNativeHomeViewModelProvider.get());
    NativeHomeFragment_MembersInjector.injectHeaderViewModel(instance, provideHeaderViewModelProvider.get());
    NativeHomeFragment_MembersInjector.injectGeofenceProvider(instance, providesGeofenceProvider.get());
    // Read from the parent on every injection, bypassing the sharedPreferencesProvider field.
    NativeHomeFragment_MembersInjector.injectFusionPreferences(instance, Preconditions.checkNotNullFromComponent(fusionComponent.sharedPreferences()));
    NativeHomeFragment_MembersInjector.injectCustomMessageAnalyticsLogger(instance, customMessageAnalyticsLogger());
    NativeHomeFragment_MembersInjector.injectPermissionAnalyticsLogger(instance, permissionAnalyticsLogger());
    NativeHomeFragment_MembersInjector.injectAirportsHelperCallback(instance, providesAirportsHelperCallbackImplProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private NativeHomeModule nativeHomeModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder nativeHomeModule(NativeHomeModule nativeHomeModule) {
      // A null argument throws NullPointerException here, at the call site, not later during
      // build.
      this.nativeHomeModule = Preconditions.checkNotNull(nativeHomeModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * Each build creates a fresh component with its own memoized instances, so two built
     * components never share view models.
     */
    public NativeHomeComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(nativeHomeModule, NativeHomeModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerNativeHomeComponent(nativeHomeModule, fusionComponent);
    }
  }

  /**
   * Adapts the parent's accessor to a Provider so that module factories can take it. It holds no
   * cache.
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

  /**
   * Same pattern for the CMS wrapper. A null from the parent throws NullPointerException on each
   * get.
   */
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
