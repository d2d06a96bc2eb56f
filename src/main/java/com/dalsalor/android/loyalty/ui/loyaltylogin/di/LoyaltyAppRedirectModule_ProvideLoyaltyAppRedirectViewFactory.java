/*
 * Wraps the module's provideLoyaltyAppRedirectView as a Factory. The redirect component wraps the
 * result of create() in DoubleCheck, so one view is shared there.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectViewFactory implements Factory<LoyaltyAppRedirectView> {
  private final LoyaltyAppRedirectModule module;

  public LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectViewFactory(LoyaltyAppRedirectModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyAppRedirectView get() {
    // Calls the module on every get(); any caching is up to the caller. A null view throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLoyaltyAppRedirectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectViewFactory create(
      LoyaltyAppRedirectModule module) {
    return new LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectViewFactory(module);
  }

  /**
   * A static route with the same null check, needing no Factory object.
   */
  public static LoyaltyAppRedirectView proxyProvideLoyaltyAppRedirectView(
      LoyaltyAppRedirectModule instance) {
    return Preconditions.checkNotNull(instance.provideLoyaltyAppRedirectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
