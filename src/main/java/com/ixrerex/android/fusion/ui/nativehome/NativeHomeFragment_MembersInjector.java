/*
 * Fills seven fields of a NativeHomeFragment from Provider instances: two view models, a geofence
 * helper, shared preferences, two analytics loggers and an airports callback. The providers are
 * captured once when the injector is built, through the constructor or the matching create
 * factory. Each injectMembers call pulls a value from every provider with get() and hands it to a
 * static setter. The setters assign the fragment fields directly, so those fields cannot be
 * private, and each setter can also be called alone to set a single dependency.
 */
package com.ixrerex.android.fusion.ui.nativehome;

import android.content.SharedPreferences;

import com.ixrerex.android.fusion.analytics.loggers.chs.CustomMessageAnalyticsLogger;
import com.ixrerex.android.fusion.analytics.loggers.chs.PermissionAnalyticsLogger;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModel;
import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeFragment_MembersInjector implements MembersInjector<NativeHomeFragment> {
  /**
   * There is one provider per injected field. Whether get() returns a shared or a new object
   * depends on the provider's binding, not on this class.
   */
  private final Provider<NativeHomeViewModel> viewModelProvider;

  private final Provider<HeaderViewModel> headerViewModelProvider;

  private final Provider<GeofenceProvider> geofenceProvider;

  private final Provider<SharedPreferences> fusionPreferencesProvider;

  private final Provider<CustomMessageAnalyticsLogger> customMessageAnalyticsLoggerProvider;

  private final Provider<PermissionAnalyticsLogger> permissionAnalyticsLoggerProvider;

  private final Provider<AirportsHelperCallback> airportsHelperCallbackProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public NativeHomeFragment_MembersInjector(Provider<NativeHomeViewModel> viewModelProvider,
      Provider<HeaderViewModel> headerViewModelProvider,
      Provider<GeofenceProvider> geofenceProvider,
      Provider<SharedPreferences> fusionPreferencesProvider,
      Provider<CustomMessageAnalyticsLogger> customMessageAnalyticsLoggerProvider,
      Provider<PermissionAnalyticsLogger> permissionAnalyticsLoggerProvider,
      Provider<AirportsHelperCallback> airportsHelperCallbackProvider) {
    this.viewModelProvider = viewModelProvider;
    this.headerViewModelProvider = headerViewModelProvider;
    this.geofenceProvider = geofenceProvider;
    this.fusionPreferencesProvider = fusionPreferencesProvider;
    this.customMessageAnalyticsLoggerProvider = customMessageAnalyticsLoggerProvider;
    this.permissionAnalyticsLoggerProvider = permissionAnalyticsLoggerProvider;
    this.airportsHelperCallbackProvider = airportsHelperCallbackProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface type.
   */
  public static MembersInjector<NativeHomeFragment> create(
      Provider<NativeHomeViewModel> viewModelProvider,
      Provider<HeaderViewModel> headerViewModelProvider,
      Provider<GeofenceProvider> geofenceProvider,
      Provider<SharedPreferences> fusionPreferencesProvider,
      Provider<CustomMessageAnalyticsLogger> customMessageAnalyticsLoggerProvider,
      Provider<PermissionAnalyticsLogger> permissionAnalyticsLoggerProvider,
      Provider<AirportsHelperCallback> airportsHelperCallbackProvider) {
    return new NativeHomeFragment_MembersInjector(viewModelProvider, headerViewModelProvider, geofenceProvider, fusionPreferencesProvider, customMessageAnalyticsLoggerProvider, permissionAnalyticsLoggerProvider, airportsHelperCallbackProvider);
  }

  @Override
  public void injectMembers(NativeHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectHeaderViewModel(instance, headerViewModelProvider.get());
    injectGeofenceProvider(instance, geofenceProvider.get());
    injectFusionPreferences(instance, fusionPreferencesProvider.get());
    injectCustomMessageAnalyticsLogger(instance, customMessageAnalyticsLoggerProvider.get());
    injectPermissionAnalyticsLogger(instance, permissionAnalyticsLoggerProvider.get());
    injectAirportsHelperCallback(instance, airportsHelperCallbackProvider.get());
  }

  /**
   * The annotation records the fully qualified field each setter writes. The method itself is a
   * plain assignment with no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.viewModel")
  public static void injectViewModel(NativeHomeFragment instance, NativeHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.headerViewModel")
  public static void injectHeaderViewModel(NativeHomeFragment instance,
      HeaderViewModel headerViewModel) {
    instance.headerViewModel = headerViewModel;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.geofenceProvider")
  public static void injectGeofenceProvider(NativeHomeFragment instance,
      GeofenceProvider geofenceProvider) {
    instance.geofenceProvider = geofenceProvider;
  }

  /**
   * The fragment keeps whatever SharedPreferences instance the binding supplies; which preferences
   * file that is gets decided elsewhere.
   */
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.fusionPreferences")
  public static void injectFusionPreferences(NativeHomeFragment instance,
      SharedPreferences fusionPreferences) {
    instance.fusionPreferences = fusionPreferences;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.customMessageAnalyticsLogger")
  public static void injectCustomMessageAnalyticsLogger(NativeHomeFragment instance,
      CustomMessageAnalyticsLogger customMessageAnalyticsLogger) {
    instance.customMessageAnalyticsLogger = customMessageAnalyticsLogger;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.permissionAnalyticsLogger")
  public static void injectPermissionAnalyticsLogger(NativeHomeFragment instance,
      PermissionAnalyticsLogger permissionAnalyticsLogger) {
    instance.permissionAnalyticsLogger = permissionAnalyticsLogger;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment.airportsHelperCallback")
  public static void injectAirportsHelperCallback(NativeHomeFragment instance,
      AirportsHelperCallback airportsHelperCallback) {
    instance.airportsHelperCallback = airportsHelperCallback;
  }
}
