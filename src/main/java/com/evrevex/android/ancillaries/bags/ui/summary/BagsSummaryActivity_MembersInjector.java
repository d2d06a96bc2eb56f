/*
 * Dagger injector that fills the view and presenter fields of a BagsSummaryActivity from two
 * providers. injectMembers asks each provider for a value once per call and writes the view first,
 * then the presenter. The static inject methods assign the fields directly, so those fields must
 * stay visible to this package.
 */
package com.evrevex.android.ancillaries.bags.ui.summary;

import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagsSummaryPresenter;
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BagsSummaryActivity_MembersInjector
    implements MembersInjector<BagsSummaryActivity> {
  private final Provider<BagsSummaryView> viewProvider;

  private final Provider<BagsSummaryPresenter> presenterProvider;

  public BagsSummaryActivity_MembersInjector(
      Provider<BagsSummaryView> viewProvider, Provider<BagsSummaryPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BagsSummaryActivity> create(
      Provider<BagsSummaryView> viewProvider, Provider<BagsSummaryPresenter> presenterProvider) {
    return new BagsSummaryActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BagsSummaryActivity instance) {
    // A new injection always asks both providers again, so calling this twice can replace the
    // activity's view and presenter with different objects.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity.view")
  public static void injectView(BagsSummaryActivity instance, BagsSummaryView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity.presenter")
  public static void injectPresenter(BagsSummaryActivity instance, BagsSummaryPresenter presenter) {
    instance.presenter = presenter;
  }
}
