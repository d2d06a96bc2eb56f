/*
 * Concrete BookingComponent, created through a builder that requires a BookingModule. The
 * constructor wraps the module's factory in a memoizing provider. As a result, mttAnalyticsClient
 * asks the module for a client once and returns that same client on every later call.
 */
package com.ixrerex.android.booking.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.booking.app.builder.modules.BookingModule;
import com.ixrerex.android.booking.app.builder.modules.BookingModule_ProvideAnalyticsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBookingComponent implements BookingComponent {
  private Provider<MttAnalyticsClient> provideAnalyticsProvider;

  private final DaggerBookingComponent bookingComponent = this;

  private DaggerBookingComponent(BookingModule bookingModuleParam) {

    initialize(bookingModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BookingModule bookingModuleParam) {
    // DoubleCheck caches the first value the factory returns and is thread-safe, so this component
    // holds exactly one analytics client.
    this.provideAnalyticsProvider = DoubleCheck.provider(BookingModule_ProvideAnalyticsFactory.create(bookingModuleParam));
  }

  @Override
  public MttAnalyticsClient mttAnalyticsClient() {
    return provideAnalyticsProvider.get();
  }

  public static final class Builder {
    private BookingModule bookingModule;

    private Builder() {
    }

    public Builder bookingModule(BookingModule bookingModule) {
      this.bookingModule = Preconditions.checkNotNull(bookingModule);
      return this;
    }

    public BookingComponent build() {
      // Throws IllegalStateException when bookingModule was never set; the setter above already
      // rejects null.
      Preconditions.checkBuilderRequirement(bookingModule, BookingModule.class);
      return new DaggerBookingComponent(bookingModule);
    }
  }
}
