/*
 * Members injector for the fragment. injectMembers takes one presenter and one view from its
 * providers and writes them into the fragment's package-visible fields.
 * DaggerLoyaltyDashboardComponent calls the static injectPresenter and injectView directly, with
 * instances it supplies.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter.DefaultLoyaltyDashboardPresenter;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyDashboardFragment_MembersInjector
    implements MembersInjector<LoyaltyDashboardFragment> {
  private final Provider<DefaultLoyaltyDashboardPresenter> presenterProvider;

  private final Provider<LoyaltyDashboardView> viewProvider;

  public LoyaltyDashboardFragment_MembersInjector(
      Provider<DefaultLoyaltyDashboardPresenter> presenterProvider,
      Provider<LoyaltyDashboardView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoyaltyDashboardFragment> create(
      Provider<DefaultLoyaltyDashboardPresenter> presenterProvider,
      Provider<LoyaltyDashboardView> viewProvider) {
    return new LoyaltyDashboardFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LoyaltyDashboardFragment instance) {
    // Whether repeated calls get the same presenter and view depends on how the providers cache
    // them.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(
      LoyaltyDashboardFragment instance, DefaultLoyaltyDashboardPresenter presenter) {
    // A direct field write only compiles because this class shares the fragment's package and the
    // field is not private.
    instance.presenter = presenter;
  }

  public static void injectView(LoyaltyDashboardFragment instance, LoyaltyDashboardView view) {
    instance.view = view;
  }
}
