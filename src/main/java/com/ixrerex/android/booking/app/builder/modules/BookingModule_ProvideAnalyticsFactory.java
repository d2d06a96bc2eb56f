/*
 * Factory that asks a BookingModule for its analytics client on each get call and keeps no cache
 * of its own. DaggerBookingComponent wraps it in a caching provider for reuse.
 */
package com.ixrerex.android.booking.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingModule_ProvideAnalyticsFactory implements Factory<MttAnalyticsClient> {
  private final BookingModule module;

  public BookingModule_ProvideAnalyticsFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics(module);
  }

  public static BookingModule_ProvideAnalyticsFactory create(BookingModule module) {
    return new BookingModule_ProvideAnalyticsFactory(module);
  }

  public static MttAnalyticsClient provideAnalytics(BookingModule instance) {
    // Throws NullPointerException when the module holds a null client, because a provides method
    // may not return null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
