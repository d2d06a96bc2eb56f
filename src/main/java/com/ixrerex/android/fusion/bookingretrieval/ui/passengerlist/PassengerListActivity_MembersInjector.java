/*
 * Fills PassengerListActivity's injected view and presenter fields from two Providers.
 * injectMembers asks each provider for a value, first the view and then the presenter, and assigns
 * them through the static inject methods. Those methods can also be called on their own to set one
 * field directly. The fields are package-private, so code in this package can assign them.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.presenter.PassengerListPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.core.view.PassengerListView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerListActivity_MembersInjector implements MembersInjector<PassengerListActivity> {
  private final Provider<PassengerListView> viewProvider;

  private final Provider<PassengerListPresenter> presenterProvider;

  public PassengerListActivity_MembersInjector(Provider<PassengerListView> viewProvider,
      Provider<PassengerListPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that only wraps the constructor; it holds the two providers for later
  // injectMembers calls.
  public static MembersInjector<PassengerListActivity> create(
      Provider<PassengerListView> viewProvider,
      Provider<PassengerListPresenter> presenterProvider) {
    return new PassengerListActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PassengerListActivity instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation names the exact field this method assigns; the method sets the field without
  // any null check.
  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity.view")
  public static void injectView(PassengerListActivity instance, PassengerListView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity.presenter")
  public static void injectPresenter(PassengerListActivity instance,
      PassengerListPresenter presenter) {
    instance.presenter = presenter;
  }
}
