/*
 * Dagger factory that builds a DefaultFlightBookingUrlValidator from a
 * WrappedBookingFlowLinksRepository. create wraps the provider, and get resolves the provider and
 * passes the result to newInstance.
 */
package com.ixrerex.android.booking.ui.flightbooking.validator;

import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultFlightBookingUrlValidator_Factory implements Factory<DefaultFlightBookingUrlValidator> {
  private final Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider;

  public DefaultFlightBookingUrlValidator_Factory(
      Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider) {
    this.wrappedBookingFlowLinksRepositoryProvider = wrappedBookingFlowLinksRepositoryProvider;
  }

  @Override
  public DefaultFlightBookingUrlValidator get() {
    // Each call asks the provider for a repository and constructs a new validator, so nothing is
    // cached here.
    return newInstance(wrappedBookingFlowLinksRepositoryProvider.get());
  }

  public static DefaultFlightBookingUrlValidator_Factory create(
      Provider<WrappedBookingFlowLinksRepository> wrappedBookingFlowLinksRepositoryProvider) {
    return new DefaultFlightBookingUrlValidator_Factory(wrappedBookingFlowLinksRepositoryProvider);
  }

  /**
   * Builds a validator straight from an already resolved repository, without going through a
   * provider.
   */
  public static DefaultFlightBookingUrlValidator newInstance(
      WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository) {
    return new DefaultFlightBookingUrlValidator(wrappedBookingFlowLinksRepository);
  }
}
