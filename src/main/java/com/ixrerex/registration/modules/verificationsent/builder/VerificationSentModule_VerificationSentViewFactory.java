/*
 * Adapts VerificationSentModule.verificationSentView to a Factory. get runs provideInstance and
 * then the proxy, which calls the module and throws NullPointerException if the result is null.
 */
package com.ixrerex.registration.modules.verificationsent.builder;

import com.ixrerex.registration.modules.verificationsent.core.view.VerificationSentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationSentModule_VerificationSentViewFactory
    implements Factory<VerificationSentView> {
  private final VerificationSentModule module;

  public VerificationSentModule_VerificationSentViewFactory(VerificationSentModule module) {
    this.module = module;
  }

  @Override
  public VerificationSentView get() {
    // Builds a new view on each call; the component's DoubleCheck wrapper keeps one per component.
    return provideInstance(module);
  }

  public static VerificationSentView provideInstance(VerificationSentModule module) {
    return proxyVerificationSentView(module);
  }

  public static VerificationSentModule_VerificationSentViewFactory create(
      VerificationSentModule module) {
    return new VerificationSentModule_VerificationSentViewFactory(module);
  }

  public static VerificationSentView proxyVerificationSentView(VerificationSentModule module) {
    return Preconditions.checkNotNull(
        module.verificationSentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
