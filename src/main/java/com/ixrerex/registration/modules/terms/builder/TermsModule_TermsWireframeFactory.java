/*
 * Supplies a TermsWireframe to Dagger: get() goes through provideInstance to the static proxy,
 * which calls TermsModule.termsWireframe() and refuses a null result.
 */
package com.ixrerex.registration.modules.terms.builder;

import com.ixrerex.registration.modules.terms.wireframe.TermsWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked","rawtypes"})
public final class TermsModule_TermsWireframeFactory implements Factory<TermsWireframe> {
  private final TermsModule module;

  public TermsModule_TermsWireframeFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public TermsWireframe get() {
    return provideInstance(module);
  }

  public static TermsWireframe provideInstance(TermsModule module) {
    return proxyTermsWireframe(module);
  }

  public static TermsModule_TermsWireframeFactory create(TermsModule module) {
    // Only stores the module, which is not called until get() runs.
    return new TermsModule_TermsWireframeFactory(module);
  }

  public static TermsWireframe proxyTermsWireframe(TermsModule instance) {
    // A null from the module throws NullPointerException with this message, so consumers never
    // receive a null wireframe.
    return Preconditions.checkNotNull(
        instance.termsWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
