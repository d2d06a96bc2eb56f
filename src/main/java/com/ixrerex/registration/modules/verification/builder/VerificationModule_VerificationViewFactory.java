/*
 * Builds the verification view by calling the module's verificationView and rejects null. Each get
 * makes a new view, and the component memoizes it.
 */
package com.ixrerex.registration.modules.verification.builder;

import com.ixrerex.registration.modules.verification.core.view.VerificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationModule_VerificationViewFactory implements Factory<VerificationView> {
  private final VerificationModule module;

  public VerificationModule_VerificationViewFactory(VerificationModule module) {
    this.module = module;
  }

  @Override
  public VerificationView get() {
    return provideInstance(module);
  }

  public static VerificationView provideInstance(VerificationModule module) {
    return proxyVerificationView(module);
  }

  public static VerificationModule_VerificationViewFactory create(VerificationModule module) {
    return new VerificationModule_VerificationViewFactory(module);
  }

  public static VerificationView proxyVerificationView(VerificationModule instance) {
    // Throws with this message if the module returns null, so callers never receive a null view.
    return Preconditions.checkNotNull(instance.verificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
