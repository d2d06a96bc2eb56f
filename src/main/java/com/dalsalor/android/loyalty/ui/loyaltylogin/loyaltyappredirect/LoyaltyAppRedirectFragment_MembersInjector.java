/*
 * Fills the presenter and view fields of a LoyaltyAppRedirectFragment from two Dagger providers.
 * injectMembers resolves both providers and hands each value to a static setter. Each setter
 * writes a field directly, and a caller can also use the setters alone with values it already
 * holds. The fields are assigned without accessors, so they must be visible from this package.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyAppRedirectFragment_MembersInjector implements MembersInjector<LoyaltyAppRedirectFragment> {
  private final Provider<LoyaltyAppRedirectPresenter> loyaltyAppRedirectPresenterProvider;

  private final Provider<LoyaltyAppRedirectView> loyaltyAppRedirectViewProvider;

  public LoyaltyAppRedirectFragment_MembersInjector(
      Provider<LoyaltyAppRedirectPresenter> loyaltyAppRedirectPresenterProvider,
      Provider<LoyaltyAppRedirectView> loyaltyAppRedirectViewProvider) {
    this.loyaltyAppRedirectPresenterProvider = loyaltyAppRedirectPresenterProvider;
    this.loyaltyAppRedirectViewProvider = loyaltyAppRedirectViewProvider;
  }

  public static MembersInjector<LoyaltyAppRedirectFragment> create(
      Provider<LoyaltyAppRedirectPresenter> loyaltyAppRedirectPresenterProvider,
      Provider<LoyaltyAppRedirectView> loyaltyAppRedirectViewProvider) {
    return new LoyaltyAppRedirectFragment_MembersInjector(loyaltyAppRedirectPresenterProvider, loyaltyAppRedirectViewProvider);}

  @Override
  public void injectMembers(LoyaltyAppRedirectFragment instance) {
    // The presenter is set before the view. Each call fetches fresh values from the providers and
    // overwrites whatever the fragment already held.
    injectLoyaltyAppRedirectPresenter(instance, loyaltyAppRedirectPresenterProvider.get());
    injectLoyaltyAppRedirectView(instance, loyaltyAppRedirectViewProvider.get());
  }

  public static void injectLoyaltyAppRedirectPresenter(LoyaltyAppRedirectFragment instance,
      LoyaltyAppRedirectPresenter loyaltyAppRedirectPresenter) {
    instance.loyaltyAppRedirectPresenter = loyaltyAppRedirectPresenter;
  }

  public static void injectLoyaltyAppRedirectView(LoyaltyAppRedirectFragment instance,
      LoyaltyAppRedirectView loyaltyAppRedirectView) {
    instance.loyaltyAppRedirectView = loyaltyAppRedirectView;
  }
}
