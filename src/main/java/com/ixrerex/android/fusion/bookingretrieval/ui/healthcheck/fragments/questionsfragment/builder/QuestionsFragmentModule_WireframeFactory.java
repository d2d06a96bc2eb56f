/*
 * Supplies a HealthCheckQuestionsWireframe by calling the module's wireframe method each time get
 * runs. Only the DoubleCheck wrapper in the component turns this into a single shared wireframe,
 * and that is the one the presenter factory receives.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.wireframe.HealthCheckQuestionsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsFragmentModule_WireframeFactory implements Factory<HealthCheckQuestionsWireframe> {
  private final QuestionsFragmentModule module;

  public QuestionsFragmentModule_WireframeFactory(QuestionsFragmentModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckQuestionsWireframe get() {
    return wireframe(module);
  }

  public static QuestionsFragmentModule_WireframeFactory create(QuestionsFragmentModule module) {
    return new QuestionsFragmentModule_WireframeFactory(module);
  }

  public static HealthCheckQuestionsWireframe wireframe(QuestionsFragmentModule instance) {
    // A null wireframe from the module ends here as a NullPointerException, so the presenter is
    // never built with a null wireframe.
    return Preconditions.checkNotNullFromProvides(instance.wireframe());
  }
}
