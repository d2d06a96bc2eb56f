/*
 * Assigns LoyaltyFragment's injected presenter and view fields from two providers. injectMembers
 * fetches one instance from each provider per call, presenter first. The static inject methods let
 * a component set each field directly, as DaggerLoyaltyComponent does. The fields are
 * package-private, which is why this class lives in the fragment's package.
 */
package com.ixrerex.android.fusion.ui.loyalty;

import com.ixrerex.android.fusion.ui.loyalty.core.presenter.LoyaltyPresenter;
import com.ixrerex.android.fusion.ui.loyalty.core.view.LoyaltyView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<LoyaltyPresenter> presenterProvider;

  private final Provider<LoyaltyView> viewProvider;

  public LoyaltyFragment_MembersInjector(Provider<LoyaltyPresenter> presenterProvider,
      Provider<LoyaltyView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(
      Provider<LoyaltyPresenter> presenterProvider, Provider<LoyaltyView> viewProvider) {
    return new LoyaltyFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragment instance) {
    // Presenter is resolved before the view; whether each get builds a new object or returns a
    // cached one depends on the provider passed in.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment.presenter")
  public static void injectPresenter(LoyaltyFragment instance, LoyaltyPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment.view")
  public static void injectView(LoyaltyFragment instance, LoyaltyView view) {
    instance.view = view;
  }
}
