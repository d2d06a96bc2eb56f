/*
 * Creates a DefaultHealthCheckQuestionsPresenter by calling the module's providePresenter method
 * with a view and a wireframe taken from two providers. get pulls both dependencies and delegates
 * to the static providePresenter, which can also be called directly with ready objects. The
 * factory keeps no result, so each get yields whatever the module returns afresh.
 * DaggerQuestionsFragmentComponent adds one-per-component caching by wrapping this factory in
 * DoubleCheck.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.DefaultHealthCheckQuestionsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.HealthCheckQuestionsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.wireframe.HealthCheckQuestionsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsFragmentModule_ProvidePresenterFactory implements Factory<DefaultHealthCheckQuestionsPresenter> {
  private final QuestionsFragmentModule module;

  private final Provider<HealthCheckQuestionsView> healthCheckQuestionsViewProvider;

  private final Provider<HealthCheckQuestionsWireframe> healthCheckQuestionsWireframeProvider;

  public QuestionsFragmentModule_ProvidePresenterFactory(QuestionsFragmentModule module,
      Provider<HealthCheckQuestionsView> healthCheckQuestionsViewProvider,
      Provider<HealthCheckQuestionsWireframe> healthCheckQuestionsWireframeProvider) {
    this.module = module;
    this.healthCheckQuestionsViewProvider = healthCheckQuestionsViewProvider;
    this.healthCheckQuestionsWireframeProvider = healthCheckQuestionsWireframeProvider;
  }

  @Override
  public DefaultHealthCheckQuestionsPresenter get() {
    // Both providers are queried on every call, view first and then wireframe, before the module
    // sees either value.
    return providePresenter(module, healthCheckQuestionsViewProvider.get(), healthCheckQuestionsWireframeProvider.get());
  }

  public static QuestionsFragmentModule_ProvidePresenterFactory create(
      QuestionsFragmentModule module,
      Provider<HealthCheckQuestionsView> healthCheckQuestionsViewProvider,
      Provider<HealthCheckQuestionsWireframe> healthCheckQuestionsWireframeProvider) {
    return new QuestionsFragmentModule_ProvidePresenterFactory(module, healthCheckQuestionsViewProvider, healthCheckQuestionsWireframeProvider);
  }

  public static DefaultHealthCheckQuestionsPresenter providePresenter(
      QuestionsFragmentModule instance, HealthCheckQuestionsView view,
      HealthCheckQuestionsWireframe wireframe) {
    // A null from the module becomes a NullPointerException here, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, wireframe));
  }
}
