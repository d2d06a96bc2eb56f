/*
 * Supplies a TermsView to Dagger by calling TermsModule.termsView() on every get() and refusing a
 * null result.
 */
package com.ixrerex.registration.modules.terms.builder;

import com.ixrerex.registration.modules.terms.core.view.TermsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked","rawtypes"})
public final class TermsModule_TermsViewFactory implements Factory<TermsView> {
  private final TermsModule module;

  public TermsModule_TermsViewFactory(TermsModule module) {
    this.module = module;
  }

  @Override
  public TermsView get() {
    // Nothing is cached here, so each call reaches the module again.
    return provideInstance(module);
  }

  public static TermsView provideInstance(TermsModule module) {
    return proxyTermsView(module);
  }

  public static TermsModule_TermsViewFactory create(TermsModule module) {
    return new TermsModule_TermsViewFactory(module);
  }

  public static TermsView proxyTermsView(TermsModule instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing null on.
    return Preconditions.checkNotNull(
        instance.termsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
