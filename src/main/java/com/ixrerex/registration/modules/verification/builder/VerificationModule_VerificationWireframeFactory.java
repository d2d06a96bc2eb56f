/*
 * Builds the verification wireframe through the module's verificationWireframe and rejects a null
 * result. It keeps no instance; the single instance per component comes from the memoizing
 * provider the component wraps it in.
 */
package com.ixrerex.registration.modules.verification.builder;

import com.ixrerex.registration.modules.verification.wireframe.VerificationWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationModule_VerificationWireframeFactory implements Factory<VerificationWireframe> {
  private final VerificationModule module;

  public VerificationModule_VerificationWireframeFactory(VerificationModule module) {
    this.module = module;
  }

  @Override
  public VerificationWireframe get() {
    return provideInstance(module);
  }

  public static VerificationWireframe provideInstance(VerificationModule module) {
    return proxyVerificationWireframe(module);
  }

  public static VerificationModule_VerificationWireframeFactory create(VerificationModule module) {
    return new VerificationModule_VerificationWireframeFactory(module);
  }

  public static VerificationWireframe proxyVerificationWireframe(VerificationModule instance) {
    // A null from the module throws here, so the presenter never receives a null wireframe.
    return Preconditions.checkNotNull(instance.verificationWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
