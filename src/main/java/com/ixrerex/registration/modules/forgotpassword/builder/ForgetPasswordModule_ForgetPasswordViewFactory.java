/*
 * Produces the forgot-password view by calling the module's view method and rejecting null. It
 * keeps no instance, so every get asks the module again.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import com.ixrerex.registration.modules.forgotpassword.core.view.ForgotPasswordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ForgetPasswordViewFactory implements Factory<ForgotPasswordView> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ForgetPasswordViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordView get() {
    return provideInstance(module);
  }

  public static ForgotPasswordView provideInstance(ForgetPasswordModule module) {
    return proxyForgetPasswordView(module);
  }

  public static ForgetPasswordModule_ForgetPasswordViewFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ForgetPasswordViewFactory(module);
  }

  public static ForgotPasswordView proxyForgetPasswordView(ForgetPasswordModule instance) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.forgetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
