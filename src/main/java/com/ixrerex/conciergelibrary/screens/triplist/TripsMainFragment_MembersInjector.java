/*
 * Sets a TripsMainFragment's injected fields from two providers, the view before the presenter.
 * create wraps the providers. injectMembers asks each provider for an instance on every call and
 * hands it to a static setter that writes the field directly. The fields are therefore
 * package-visible rather than private. Each static setter can also be called on its own to set one
 * field.
 */
package com.ixrerex.conciergelibrary.screens.triplist;

import com.ixrerex.conciergelibrary.screens.triplist.core.presenter.TripsMainPresenter;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TripsMainFragment_MembersInjector implements MembersInjector<TripsMainFragment> {
  private final Provider<TripsMainView> tripsMainViewProvider;

  private final Provider<TripsMainPresenter> presenterProvider;

  public TripsMainFragment_MembersInjector(Provider<TripsMainView> tripsMainViewProvider,
      Provider<TripsMainPresenter> presenterProvider) {
    this.tripsMainViewProvider = tripsMainViewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripsMainFragment> create(
      Provider<TripsMainView> tripsMainViewProvider,
      Provider<TripsMainPresenter> presenterProvider) {
    return new TripsMainFragment_MembersInjector(tripsMainViewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TripsMainFragment instance) {
    injectTripsMainView(instance, tripsMainViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment.tripsMainView")
  public static void injectTripsMainView(TripsMainFragment instance, TripsMainView tripsMainView) {
    instance.tripsMainView = tripsMainView;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment.presenter")
  public static void injectPresenter(TripsMainFragment instance, TripsMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
