/*
 * Wraps PassengerListModule.providePassengerListView as a Factory; each get calls the module
 * again, and a null view is rejected with an exception.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerListModule_ProvidePassengerListViewFactory implements Factory<PassengerListView> {
  private final PassengerListModule module;

  public PassengerListModule_ProvidePassengerListViewFactory(PassengerListModule module) {
    this.module = module;
  }

  @Override
  public PassengerListView get() {
    return providePassengerListView(module);
  }

  public static PassengerListModule_ProvidePassengerListViewFactory create(
      PassengerListModule module) {
    return new PassengerListModule_ProvidePassengerListViewFactory(module);
  }

  public static PassengerListView providePassengerListView(PassengerListModule instance) {
    // Static form used by get, which can also be called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providePassengerListView());
  }
}
