/*
 * Produces the screen's wireframe by calling the module's wireframe method, which builds it on the
 * module's activity. get, provideInstance and the proxy form one chain ending in a null check; no
 * instance is kept, so each get makes a new wireframe unless the component's DoubleCheck wrapper
 * caches it.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import com.ixrerex.registration.modules.forgotpasswordsent.wireframe.ForgotPasswordSentWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordSentModule_ForgotPasswordSentWireframeFactory
    implements Factory<ForgotPasswordSentWireframe> {
  private final ForgotPasswordSentModule module;

  public ForgotPasswordSentModule_ForgotPasswordSentWireframeFactory(
      ForgotPasswordSentModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordSentWireframe get() {
    return provideInstance(module);
  }

  public static ForgotPasswordSentWireframe provideInstance(ForgotPasswordSentModule module) {
    return proxyForgotPasswordSentWireframe(module);
  }

  public static ForgotPasswordSentModule_ForgotPasswordSentWireframeFactory create(
      ForgotPasswordSentModule module) {
    return new ForgotPasswordSentModule_ForgotPasswordSentWireframeFactory(module);
  }

  /** Proxies {@link ForgotPasswordSentModule#forgotPasswordSentWireframe()}. */
  public static ForgotPasswordSentWireframe proxyForgotPasswordSentWireframe(
      ForgotPasswordSentModule instance) {
    // A null wireframe from the module throws NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(
        instance.forgotPasswordSentWireframe(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
