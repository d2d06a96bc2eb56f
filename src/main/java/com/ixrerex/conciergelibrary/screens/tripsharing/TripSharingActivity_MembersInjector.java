/*
 * Fills the two injectable fields of a TripSharingActivity, the view and the presenter, from
 * providers held since construction. injectMembers asks each provider for a value at call time and
 * writes it straight into the field, view first and presenter second. The static inject methods
 * let a caller that already has the values set the fields without an instance of this class.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing;

import com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter.TripSharingPresenter;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripSharingActivity_MembersInjector implements MembersInjector<TripSharingActivity> {
  private final Provider<TripSharingView> tripSharingViewProvider;

  private final Provider<TripSharingPresenter> tripSharingPresenterProvider;

  public TripSharingActivity_MembersInjector(
      Provider<TripSharingView> tripSharingViewProvider,
      Provider<TripSharingPresenter> tripSharingPresenterProvider) {
    this.tripSharingViewProvider = tripSharingViewProvider;
    this.tripSharingPresenterProvider = tripSharingPresenterProvider;
  }

  public static MembersInjector<TripSharingActivity> create(
      Provider<TripSharingView> tripSharingViewProvider,
      Provider<TripSharingPresenter> tripSharingPresenterProvider) {
    return new TripSharingActivity_MembersInjector(tripSharingViewProvider, tripSharingPresenterProvider);
  }

  @Override
  public void injectMembers(TripSharingActivity instance) {
    // Each call invokes get() again, so whether the activity receives shared or new objects
    // depends entirely on the providers passed in.
    injectTripSharingView(instance, tripSharingViewProvider.get());
    injectTripSharingPresenter(instance, tripSharingPresenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity.tripSharingView")
  public static void injectTripSharingView(TripSharingActivity instance,
      TripSharingView tripSharingView) {
    // Writes the field directly, so the field must be non-private and in the same package; no null
    // check is made here.
    instance.tripSharingView = tripSharingView;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity.tripSharingPresenter")
  public static void injectTripSharingPresenter(TripSharingActivity instance,
      TripSharingPresenter tripSharingPresenter) {
    instance.tripSharingPresenter = tripSharingPresenter;
  }
}
