/*
 * Gives Dagger a LoyaltyAppRedirectWireframe by calling provideLoyaltyAppRedirectWireframe() on
 * the module it was built with. A null result throws NullPointerException with the given message.
 * create() builds the factory for the graph. The static proxy makes the same null-checked call on
 * a module passed in, for code that has a module but no factory.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectWireframeFactory implements Factory<LoyaltyAppRedirectWireframe> {
  private final LoyaltyAppRedirectModule module;

  public LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectWireframeFactory(LoyaltyAppRedirectModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on each request, so reuse of one wireframe can only come from scoping
   * outside this factory.
   */
  @Override
  public LoyaltyAppRedirectWireframe get() {
    return Preconditions.checkNotNull(module.provideLoyaltyAppRedirectWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectWireframeFactory create(
      LoyaltyAppRedirectModule module) {
    return new LoyaltyAppRedirectModule_ProvideLoyaltyAppRedirectWireframeFactory(module);
  }

  public static LoyaltyAppRedirectWireframe proxyProvideLoyaltyAppRedirectWireframe(
      LoyaltyAppRedirectModule instance) {
    return Preconditions.checkNotNull(instance.provideLoyaltyAppRedirectWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
