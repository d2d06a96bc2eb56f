/*
 * Produces the passenger details interactor. get() fetches an MttAnalyticsClient from the provider
 * given at creation, which the component backs with the CheckInComponent, and passes it to the
 * module's provideInteractor.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor.PassengerDetailsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerDetailsModule_ProvideInteractorFactory implements Factory<PassengerDetailsInteractor> {
  private final PassengerDetailsModule module;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public PassengerDetailsModule_ProvideInteractorFactory(PassengerDetailsModule module,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public PassengerDetailsInteractor get() {
    return provideInteractor(module, analyticsClientProvider.get());
  }

  public static PassengerDetailsModule_ProvideInteractorFactory create(PassengerDetailsModule module,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new PassengerDetailsModule_ProvideInteractorFactory(module, analyticsClientProvider);
  }

  // Rejects a null interactor with a NullPointerException. The analytics client argument is not
  // checked here, although the component's provider already refuses null.
  public static PassengerDetailsInteractor provideInteractor(PassengerDetailsModule instance,
      MttAnalyticsClient mttAnalyticsClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(mttAnalyticsClient));
  }
}
