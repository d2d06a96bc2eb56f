/*
 * Supplies the forgot-password wireframe to Dagger by calling the module's
 * forgotPasswordWebViewWireframe method on each get(), with no other inputs, and rejecting a null
 * result. create builds the factory, and the static proxy calls the module without a factory
 * instance.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import com.ixrerex.registration.modules.forgotpasswordwebview.wireframe.ForgotPasswordWebViewWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordWebViewModule_ForgotPasswordWebViewWireframeFactory implements Factory<ForgotPasswordWebViewWireframe> {
  private final ForgotPasswordWebViewModule module;

  public ForgotPasswordWebViewModule_ForgotPasswordWebViewWireframeFactory(ForgotPasswordWebViewModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordWebViewWireframe get() {
    return provideInstance(module);
  }

  public static ForgotPasswordWebViewWireframe provideInstance(ForgotPasswordWebViewModule module) {
    return proxyForgotPasswordWebViewWireframe(module);
  }

  public static ForgotPasswordWebViewModule_ForgotPasswordWebViewWireframeFactory create(ForgotPasswordWebViewModule module) {
    return new ForgotPasswordWebViewModule_ForgotPasswordWebViewWireframeFactory(module);
  }

  public static ForgotPasswordWebViewWireframe proxyForgotPasswordWebViewWireframe(ForgotPasswordWebViewModule instance) {
    // A null from the module raises a NullPointerException here, so it never reaches the
    // presenter.
    return Preconditions.checkNotNull(instance.forgotPasswordWebViewWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
