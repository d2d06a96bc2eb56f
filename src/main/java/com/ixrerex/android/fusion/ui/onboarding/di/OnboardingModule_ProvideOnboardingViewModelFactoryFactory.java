/*
 * Adapts the module's view-model-factory method to the Factory interface. It holds the module and
 * five providers for the method's inputs. Each get resolves all five providers, passes the values
 * to the module and rejects a null result. Nothing is cached here. The onboarding component wraps
 * this factory in DoubleCheck, so there the module method runs only once.
 */
package com.ixrerex.android.fusion.ui.onboarding.di;

import android.content.SharedPreferences;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModelFactory;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.evrevex.android.gdpr_client.client.GDPRClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingModule_ProvideOnboardingViewModelFactoryFactory implements Factory<OnboardingViewModelFactory> {
  private final OnboardingModule module;

  // The inputs are held as providers rather than values, so none of them is created until get
  // runs.
  private final Provider<GDPRClient> clientProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WrappedLoyaltyRepository> repositoryProvider;

  private final Provider<AppConnectivityManager> connectivityManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingModule_ProvideOnboardingViewModelFactoryFactory(OnboardingModule module,
      Provider<GDPRClient> clientProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WrappedLoyaltyRepository> repositoryProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingViewModelFactory get() {
    // Arguments are evaluated left to right, so the GDPR client is fetched first and shared
    // preferences last. If one provider throws, the later ones are not called and the module is
    // never invoked.
    return provideOnboardingViewModelFactory(module, clientProvider.get(), analyticsManagerProvider.get(), repositoryProvider.get(), connectivityManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingViewModelFactoryFactory create(
      OnboardingModule module, Provider<GDPRClient> clientProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WrappedLoyaltyRepository> repositoryProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingModule_ProvideOnboardingViewModelFactoryFactory(module, clientProvider, analyticsManagerProvider, repositoryProvider, connectivityManagerProvider, sharedPreferencesProvider);
  }

  // Because this is static, a caller that already holds the five values can build the factory
  // without any provider objects. A null from the module throws NullPointerException instead of
  // being returned.
  public static OnboardingViewModelFactory provideOnboardingViewModelFactory(
      OnboardingModule instance, GDPRClient client, AnalyticsManager analyticsManager,
      WrappedLoyaltyRepository repository, AppConnectivityManager connectivityManager,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingViewModelFactory(client, analyticsManager, repository, connectivityManager, sharedPreferences));
  }
}
