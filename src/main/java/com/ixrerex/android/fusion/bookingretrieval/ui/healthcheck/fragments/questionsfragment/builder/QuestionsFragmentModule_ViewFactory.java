/*
 * Supplies a HealthCheckQuestionsView by calling the module's view method on each get, with no
 * caching of its own. The component wraps it in DoubleCheck so one view is shared per component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.HealthCheckQuestionsView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsFragmentModule_ViewFactory implements Factory<HealthCheckQuestionsView> {
  private final QuestionsFragmentModule module;

  public QuestionsFragmentModule_ViewFactory(QuestionsFragmentModule module) {
    this.module = module;
  }

  @Override
  public HealthCheckQuestionsView get() {
    return view(module);
  }

  public static QuestionsFragmentModule_ViewFactory create(QuestionsFragmentModule module) {
    return new QuestionsFragmentModule_ViewFactory(module);
  }

  public static HealthCheckQuestionsView view(QuestionsFragmentModule instance) {
    // Throws NullPointerException instead of returning null if the module's view method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
