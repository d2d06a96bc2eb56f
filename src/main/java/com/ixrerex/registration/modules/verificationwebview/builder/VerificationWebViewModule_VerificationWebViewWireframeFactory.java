/*
 * Dagger factory that obtains a VerificationWebViewWireframe from VerificationWebViewModule on
 * each get and needs no other dependency. Both get and provideInstance end in
 * proxyVerificationWebViewWireframe.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.modules.verificationwebview.wireframe.VerificationWebViewWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationWebViewModule_VerificationWebViewWireframeFactory implements Factory<VerificationWebViewWireframe> {
  private final VerificationWebViewModule module;

  public VerificationWebViewModule_VerificationWebViewWireframeFactory(
      VerificationWebViewModule module) {
    this.module = module;
  }

  @Override
  public VerificationWebViewWireframe get() {
    return provideInstance(module);
  }

  public static VerificationWebViewWireframe provideInstance(
      VerificationWebViewModule module) {
    return proxyVerificationWebViewWireframe(module);
  }

  public static VerificationWebViewModule_VerificationWebViewWireframeFactory create(
      VerificationWebViewModule module) {
    return new VerificationWebViewModule_VerificationWebViewWireframeFactory(module);
  }

  public static VerificationWebViewWireframe proxyVerificationWebViewWireframe(
      VerificationWebViewModule instance) {
    // A null wireframe from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.verificationWebViewWireframe(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
