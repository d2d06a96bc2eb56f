/*
 * Adapts VerificationSentModule.verificationSentWireframe to a Factory. get runs provideInstance
 * and then the proxy, which calls the module and rejects a null result.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.modules.verificationsent.wireframe.VerificationSentWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationSentModule_VerificationSentWireframeFactory
    implements Factory<VerificationSentWireframe> {
  private final VerificationSentModule module;

  public VerificationSentModule_VerificationSentWireframeFactory(VerificationSentModule module) {
    this.module = module;
  }

  @Override
  public VerificationSentWireframe get() {
    // Builds a new wireframe on each call; the component's DoubleCheck wrapper keeps one per
    // component.
    return provideInstance(module);
  }

  public static VerificationSentWireframe provideInstance(VerificationSentModule module) {
    return proxyVerificationSentWireframe(module);
  }

  public static VerificationSentModule_VerificationSentWireframeFactory create(
      VerificationSentModule module) {
    return new VerificationSentModule_VerificationSentWireframeFactory(module);
  }

  public static VerificationSentWireframe proxyVerificationSentWireframe(
      VerificationSentModule module) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.verificationSentWireframe(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
