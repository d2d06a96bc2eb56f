/*
 * Dagger-generated factory that asks the module for a SecurityQuestionsWireframe on each get
 * without caching; the component wraps it in DoubleCheck so one wireframe is built per component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe.SecurityQuestionsWireframe;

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
public final class SecurityQuestionsModule_ProvideSecurityQuestionsWireframeFactory implements Factory<SecurityQuestionsWireframe> {
  private final SecurityQuestionsModule module;

  public SecurityQuestionsModule_ProvideSecurityQuestionsWireframeFactory(
      SecurityQuestionsModule module) {
    this.module = module;
  }

  @Override
  public SecurityQuestionsWireframe get() {
    // Delegates to the static method, which keeps the null check in one place.
    return provideSecurityQuestionsWireframe(module);
  }

  public static SecurityQuestionsModule_ProvideSecurityQuestionsWireframeFactory create(
      SecurityQuestionsModule module) {
    return new SecurityQuestionsModule_ProvideSecurityQuestionsWireframeFactory(module);
  }

  // Throws a NullPointerException if the module returns null, so no null wireframe reaches the
  // presenter.
  public static SecurityQuestionsWireframe provideSecurityQuestionsWireframe(
      SecurityQuestionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityQuestionsWireframe());
  }
}
