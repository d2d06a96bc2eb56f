/*
 * Builds the object graph for the health check questions fragment and injects it. The Builder
 * collects a QuestionsFragmentModule and a CheckInComponent, and build checks that both were set.
 * The constructor then wires three providers from the module's factories, each wrapped in
 * DoubleCheck so it yields one instance per component. inject writes the cached presenter and view
 * into a fragment through the static setters of HealthCheckQuestionsFragment_MembersInjector.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.DefaultHealthCheckQuestionsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.HealthCheckQuestionsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.wireframe.HealthCheckQuestionsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerQuestionsFragmentComponent implements QuestionsFragmentComponent {
  private Provider<HealthCheckQuestionsView> viewProvider;

  private Provider<HealthCheckQuestionsWireframe> wireframeProvider;

  // Depends on viewProvider and wireframeProvider, so the presenter receives the same view object
  // that is injected into the fragment.
  private Provider<DefaultHealthCheckQuestionsPresenter> providePresenterProvider;

  private final DaggerQuestionsFragmentComponent questionsFragmentComponent = this;

  private DaggerQuestionsFragmentComponent(QuestionsFragmentModule questionsFragmentModule,
      CheckInComponent checkInComponent) {

    initialize(questionsFragmentModule, checkInComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final QuestionsFragmentModule questionsFragmentModule,
      final CheckInComponent checkInComponent) {
    // Order matters here. The presenter factory captures viewProvider and wireframeProvider when
    // it is created, so both must be assigned first; otherwise it would hold null providers and
    // fail on its first get.
    this.viewProvider = DoubleCheck.provider(QuestionsFragmentModule_ViewFactory.create(questionsFragmentModule));
    this.wireframeProvider = DoubleCheck.provider(QuestionsFragmentModule_WireframeFactory.create(questionsFragmentModule));
    this.providePresenterProvider = DoubleCheck.provider(QuestionsFragmentModule_ProvidePresenterFactory.create(questionsFragmentModule, viewProvider, wireframeProvider));
  }

  @Override
  public void inject(HealthCheckQuestionsFragment healthCheckQuestionsFragment) {
    injectHealthCheckQuestionsFragment(healthCheckQuestionsFragment);
  }

  @CanIgnoreReturnValue
  private HealthCheckQuestionsFragment injectHealthCheckQuestionsFragment(
      HealthCheckQuestionsFragment instance) {
    // All providers are DoubleCheck-cached, so injecting a second fragment through the same
    // component reuses the presenter and view from the first. A fresh pair needs a new component.
    HealthCheckQuestionsFragment_MembersInjector.injectHealthCheckQuestionsPresenter(instance, providePresenterProvider.get());
    HealthCheckQuestionsFragment_MembersInjector.injectHealthCheckQuestionsView(instance, viewProvider.get());
    return instance;
  }

  public static final class Builder {
    private QuestionsFragmentModule questionsFragmentModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder questionsFragmentModule(QuestionsFragmentModule questionsFragmentModule) {
      // Rejects null at once with a NullPointerException instead of waiting for build.
      this.questionsFragmentModule = Preconditions.checkNotNull(questionsFragmentModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public QuestionsFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called,
      // for example when only questionsFragmentModule was supplied.
      Preconditions.checkBuilderRequirement(questionsFragmentModule, QuestionsFragmentModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerQuestionsFragmentComponent(questionsFragmentModule, checkInComponent);
    }
  }
}
