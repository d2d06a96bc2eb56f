/*
 * Turns LoginModule.loginView into a provider: each get calls the module and throws
 * NullPointerException if it returns null. Without the DoubleCheck wrapper used in
 * DaggerLoginComponent, every call would build a new view.
 */
package com.ixrerex.registration.modules.login.builder;

import com.ixrerex.registration.modules.login.core.view.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_LoginViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModule_LoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideInstance(module);
  }

  public static LoginView provideInstance(LoginModule module) {
    return proxyLoginView(module);
  }

  public static LoginModule_LoginViewFactory create(LoginModule module) {
    return new LoginModule_LoginViewFactory(module);
  }

  public static LoginView proxyLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.loginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
