/*
 * Dagger-generated factory that asks the module for a SecurityQuestionsView on each get, with no
 * caching of its own; the component memoizes it with DoubleCheck.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityQuestionsModule_ProvideSecurityQuestionsViewFactory implements Factory<SecurityQuestionsView> {
  private final SecurityQuestionsModule module;

  public SecurityQuestionsModule_ProvideSecurityQuestionsViewFactory(
      SecurityQuestionsModule module) {
    this.module = module;
  }

  @Override
  public SecurityQuestionsView get() {
    return provideSecurityQuestionsView(module);
  }

  public static SecurityQuestionsModule_ProvideSecurityQuestionsViewFactory create(
      SecurityQuestionsModule module) {
    return new SecurityQuestionsModule_ProvideSecurityQuestionsViewFactory(module);
  }

  // A null return from the module is turned into a NullPointerException here rather than being
  // injected.
  public static SecurityQuestionsView provideSecurityQuestionsView(SecurityQuestionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityQuestionsView());
  }
}
