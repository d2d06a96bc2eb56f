/*
 * Gives Dagger the LoyaltyLoginView by calling loginView() on the held module, which creates the
 * themed view. A null return throws NullPointerException with the stated message. proxyLoginView
 * makes the same call on a given module.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.ui.loyaltylogin.core.view.LoyaltyLoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoginModule_LoginViewFactory implements Factory<LoyaltyLoginView> {
  private final LoyaltyLoginModule module;

  public LoyaltyLoginModule_LoginViewFactory(LoyaltyLoginModule module) {
    this.module = module;
  }

  /**
   * Each call builds a fresh view and a fresh dialog builder unless the graph caches the result.
   */
  @Override
  public LoyaltyLoginView get() {
    return Preconditions.checkNotNull(module.loginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyLoginModule_LoginViewFactory create(LoyaltyLoginModule module) {
    return new LoyaltyLoginModule_LoginViewFactory(module);
  }

  public static LoyaltyLoginView proxyLoginView(LoyaltyLoginModule instance) {
    return Preconditions.checkNotNull(instance.loginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
