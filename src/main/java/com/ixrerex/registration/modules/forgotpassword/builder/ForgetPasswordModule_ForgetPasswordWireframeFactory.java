/*
 * Produces the forgot-password wireframe by calling the module's wireframe method on each get. It
 * throws NullPointerException with a fixed message if the module returns null.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import com.ixrerex.registration.modules.forgotpassword.wireframe.ForgotPasswordWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ForgetPasswordWireframeFactory implements Factory<ForgotPasswordWireframe> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ForgetPasswordWireframeFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordWireframe get() {
    return provideInstance(module);
  }

  public static ForgotPasswordWireframe provideInstance(ForgetPasswordModule module) {
    return proxyForgetPasswordWireframe(module);
  }

  /**
   * Equivalent to calling the constructor; the component uses this form when wiring its providers.
   */
  public static ForgetPasswordModule_ForgetPasswordWireframeFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ForgetPasswordWireframeFactory(module);
  }

  public static ForgotPasswordWireframe proxyForgetPasswordWireframe(ForgetPasswordModule instance) {
    return Preconditions.checkNotNull(instance.forgetPasswordWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
