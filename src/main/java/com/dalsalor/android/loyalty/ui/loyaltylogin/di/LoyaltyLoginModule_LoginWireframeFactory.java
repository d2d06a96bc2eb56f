/*
 * Gives Dagger the LoginWireframe by calling loginWireframe() on the held module, which wraps the
 * module's LoyaltyLoginCallback. A null return throws NullPointerException. proxyLoginWireframe is
 * the static form for a module passed in.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.ixrerex.registration.modules.login.wireframe.LoginWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoginModule_LoginWireframeFactory implements Factory<LoginWireframe> {
  private final LoyaltyLoginModule module;

  public LoyaltyLoginModule_LoginWireframeFactory(LoyaltyLoginModule module) {
    this.module = module;
  }

  /**
   * Each call wraps the same callback in a new wireframe, so the instances differ but all report
   * to one callback.
   */
  @Override
  public LoginWireframe get() {
    return Preconditions.checkNotNull(module.loginWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyLoginModule_LoginWireframeFactory create(LoyaltyLoginModule module) {
    return new LoyaltyLoginModule_LoginWireframeFactory(module);
  }

  public static LoginWireframe proxyLoginWireframe(LoyaltyLoginModule instance) {
    return Preconditions.checkNotNull(instance.loginWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
