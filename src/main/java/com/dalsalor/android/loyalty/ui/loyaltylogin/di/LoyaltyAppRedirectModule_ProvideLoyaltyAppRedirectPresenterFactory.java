/*
 * Makes a LoyaltyAppRedirectPresenter by calling the module's provideLoyaltyAppRedirectPresenter
 * with a view and a wireframe. The Factory form draws both from providers on each get(); the
 * static form takes ready instances.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectPresenter;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectView;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectPresenterFactory implements Factory<LoyaltyAppRedirectPresenter> {
  private final LoyaltyAppRedirectModule module;

  private final Provider<LoyaltyAppRedirectView> loyaltyAppRedirectViewProvider;

  private final Provider<LoyaltyAppRedirectWireframe> loyaltyAppRedirectWireframeProvider;

  public LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectPresenterFactory(
      LoyaltyAppRedirectModule module,
      Provider<LoyaltyAppRedirectView> loyaltyAppRedirectViewProvider,
      Provider<LoyaltyAppRedirectWireframe> loyaltyAppRedirectWireframeProvider) {
    // Stores providers, not values, so nothing is resolved until get() runs.
    this.module = module;
    this.loyaltyAppRedirectViewProvider = loyaltyAppRedirectViewProvider;
    this.loyaltyAppRedirectWireframeProvider = loyaltyAppRedirectWireframeProvider;
  }

  @Override
  public LoyaltyAppRedirectPresenter get() {
    // Not cached here: every get() asks both providers again and has the module build a new
    // presenter. A null result throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideLoyaltyAppRedirectPresenter(loyaltyAppRedirectViewProvider.get(), loyaltyAppRedirectWireframeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectPresenterFactory create(
      LoyaltyAppRedirectModule module,
      Provider<LoyaltyAppRedirectView> loyaltyAppRedirectViewProvider,
      Provider<LoyaltyAppRedirectWireframe> loyaltyAppRedirectWireframeProvider) {
    return new LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectPresenterFactory(module, loyaltyAppRedirectViewProvider, loyaltyAppRedirectWireframeProvider);
  }

  /**
   * The redirect component uses this for injection. It takes already resolved instances, so no
   * Factory object is needed, and it applies the same null check as get().
   */
  public static LoyaltyAppRedirectPresenter proxyProvideLoyaltyAppRedirectPresenter(
      LoyaltyAppRedirectModule instance, LoyaltyAppRedirectView loyaltyAppRedirectView,
      LoyaltyAppRedirectWireframe loyaltyAppRedirectWireframe) {
    return Preconditions.checkNotNull(instance.provideLoyaltyAppRedirectPresenter(loyaltyAppRedirectView, loyaltyAppRedirectWireframe), "Cannot return null from a non-@Nullable @Provides method");
  }
}
