/*
 * Assigns LoyaltyLoginFragment's presenter and view fields from two Dagger providers.
 * injectMembers pulls one value from each provider and passes it to a static setter, which writes
 * the package-visible field. A caller can also use the setters directly with ready values and skip
 * the providers.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin;

import com.ixrerex.registration.modules.login.core.presenter.LoginPresenter;
import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyLoginFragment_MembersInjector implements MembersInjector<LoyaltyLoginFragment> {
  private final Provider<LoginPresenter> lifeCyclePresenterProvider;

  private final Provider<LoyaltyLoginView> loginViewProvider;

  public LoyaltyLoginFragment_MembersInjector(
      Provider<LoginPresenter> lifeCyclePresenterProvider,
      Provider<LoyaltyLoginView> loginViewProvider) {
    this.lifeCyclePresenterProvider = lifeCyclePresenterProvider;
    this.loginViewProvider = loginViewProvider;
  }

  public static MembersInjector<LoyaltyLoginFragment> create(
      Provider<LoginPresenter> lifeCyclePresenterProvider,
      Provider<LoyaltyLoginView> loginViewProvider) {
    return new LoyaltyLoginFragment_MembersInjector(lifeCyclePresenterProvider, loginViewProvider);}

  @Override
  public void injectMembers(LoyaltyLoginFragment instance) {
    // The presenter is set first, then the view. Every call replaces both fields with values
    // freshly requested from the providers.
    injectLifeCyclePresenter(instance, lifeCyclePresenterProvider.get());
    injectLoginView(instance, loginViewProvider.get());
  }

  public static void injectLifeCyclePresenter(LoyaltyLoginFragment instance,
      LoginPresenter lifeCyclePresenter) {
    instance.lifeCyclePresenter = lifeCyclePresenter;
  }

  public static void injectLoginView(LoyaltyLoginFragment instance,
      LoyaltyLoginView loginView) {
    instance.loginView = loginView;
  }
}
