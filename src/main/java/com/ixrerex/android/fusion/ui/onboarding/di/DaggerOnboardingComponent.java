/*
 * Builds the objects the onboarding screen needs, on top of a parent FusionComponent. The builder
 * requires both an OnboardingModule and the parent component. The constructor then wires every
 * provider once in initialize. Objects owned by the parent are fetched on demand through small
 * adapter classes. Objects made by the module are wrapped in DoubleCheck, so each is created at
 * most once per component instance. inject puts the cached view model and the parent's shared
 * preferences into an activity. Providers are only read during inject, so nothing is built until
 * the first activity is injected.
 */
package com.ixrerex.android.fusion.ui.onboarding.di;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity_MembersInjector;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModel;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModelFactory;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.evrevex.android.gdpr_client.client.GDPRClient;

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
public final class DaggerOnboardingComponent implements OnboardingComponent {
  private final FusionComponent fusionComponent;

  private final DaggerOnboardingComponent onboardingComponent = this;

  private Provider<GDPRClient> clientProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<WrappedLoyaltyRepository> wrappedLoyaltyRepositoryProvider;

  private Provider<AppConnectivityManager> provideAppConnectivityManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<OnboardingViewModelFactory> provideOnboardingViewModelFactoryProvider;

  private Provider<OnboardingViewModel> providesOnboardingViewModelProvider;

  // The constructor is private, so instances come only from Builder.build, which has already
  // checked both arguments.
  private DaggerOnboardingComponent(OnboardingModule onboardingModuleParam,
      FusionComponent fusionComponent) {
    this.fusionComponent = fusionComponent;

    initialize(onboardingModuleParam, fusionComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OnboardingModule onboardingModuleParam,
      final FusionComponent fusionComponent) {
    // The order of these assignments matters because create captures each field's current value.
    // Wiring the view model factory before these providers are assigned would hand it null
    // providers.
    this.clientProvider = new GdprClientProvider(fusionComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(fusionComponent);
    this.wrappedLoyaltyRepositoryProvider = new WrappedLoyaltyRepositoryProvider(fusionComponent);
    // DoubleCheck makes this a per-component singleton: the module method runs on the first get,
    // and later calls return the same connectivity manager.
    this.provideAppConnectivityManagerProvider = DoubleCheck.provider(OnboardingModule_ProvideAppConnectivityManagerFactory.create(onboardingModuleParam));
    this.sharedPreferencesProvider = new SharedPreferencesProvider(fusionComponent);
    // The view model factory is cached as well, so its five inputs are read from their providers
    // only once, on first use.
    this.provideOnboardingViewModelFactoryProvider = DoubleCheck.provider(OnboardingModule_ProvideOnboardingViewModelFactoryFactory.create(onboardingModuleParam, clientProvider, analyticsManagerProvider, wrappedLoyaltyRepositoryProvider, provideAppConnectivityManagerProvider, sharedPreferencesProvider));
    // This provider is also cached, so two activities injected through the same component receive
    // the same view model instance.
    this.providesOnboardingViewModelProvider = DoubleCheck.provider(OnboardingModule_ProvidesOnboardingViewModelFactory.create(onboardingModuleParam, provideOnboardingViewModelFactoryProvider));
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    injectOnboardingActivity(onboardingActivity);
  }

  @CanIgnoreReturnValue
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    OnboardingActivity_MembersInjector.injectViewModel(instance, providesOnboardingViewModelProvider.get());
    // Shared preferences are read straight from the parent here rather than through
    // sharedPreferencesProvider. If the parent returns null, this throws instead of storing null.
    OnboardingActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(fusionComponent.sharedPreferences()));
    return instance;
  }

  public static final class Builder {
    private OnboardingModule onboardingModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so the later requirement check only catches
     * a setter that was never called.
     */
    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public OnboardingComponent build() {
      // build throws IllegalStateException naming the missing class if either setter was skipped.
      // For example, calling only fusionComponent and then build fails here on OnboardingModule.
      Preconditions.checkBuilderRequirement(onboardingModule, OnboardingModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerOnboardingComponent(onboardingModule, fusionComponent);
    }
  }

  // These adapters defer each parent lookup until get is called and do not cache. Every get asks
  // the parent again and throws if the parent returns null.
  private static final class GdprClientProvider implements Provider<GDPRClient> {
    private final FusionComponent fusionComponent;

    GdprClientProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public GDPRClient get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.client());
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
}
