/*
 * Fills the presenter and view fields of a HealthCheckQuestionsFragment from two Providers.
 * injectMembers takes one value from each provider and passes it to a static setter, presenter
 * first and view second. The static setters can also be called on their own, as
 * DaggerQuestionsFragmentComponent does with values from its cached providers. The injector holds
 * no state beyond the two providers, so one injector can fill any number of fragments.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment;

import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.DefaultHealthCheckQuestionsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core.HealthCheckQuestionsView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCheckQuestionsFragment_MembersInjector implements MembersInjector<HealthCheckQuestionsFragment> {
  // Queried once per injectMembers call. Whether each call yields a new presenter depends on the
  // provider passed in; a DoubleCheck wrapper, for example, hands back one shared instance.
  private final Provider<DefaultHealthCheckQuestionsPresenter> healthCheckQuestionsPresenterProvider;

  private final Provider<HealthCheckQuestionsView> healthCheckQuestionsViewProvider;

  public HealthCheckQuestionsFragment_MembersInjector(
      Provider<DefaultHealthCheckQuestionsPresenter> healthCheckQuestionsPresenterProvider,
      Provider<HealthCheckQuestionsView> healthCheckQuestionsViewProvider) {
    this.healthCheckQuestionsPresenterProvider = healthCheckQuestionsPresenterProvider;
    this.healthCheckQuestionsViewProvider = healthCheckQuestionsViewProvider;
  }

  public static MembersInjector<HealthCheckQuestionsFragment> create(
      Provider<DefaultHealthCheckQuestionsPresenter> healthCheckQuestionsPresenterProvider,
      Provider<HealthCheckQuestionsView> healthCheckQuestionsViewProvider) {
    return new HealthCheckQuestionsFragment_MembersInjector(healthCheckQuestionsPresenterProvider, healthCheckQuestionsViewProvider);
  }

  @Override
  public void injectMembers(HealthCheckQuestionsFragment instance) {
    // These are plain field assignments, so injecting the same fragment twice overwrites both
    // fields with whatever the providers return the second time.
    injectHealthCheckQuestionsPresenter(instance, healthCheckQuestionsPresenterProvider.get());
    injectHealthCheckQuestionsView(instance, healthCheckQuestionsViewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment.healthCheckQuestionsPresenter")
  public static void injectHealthCheckQuestionsPresenter(HealthCheckQuestionsFragment instance,
      DefaultHealthCheckQuestionsPresenter healthCheckQuestionsPresenter) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.healthCheckQuestionsPresenter = healthCheckQuestionsPresenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment.healthCheckQuestionsView")
  public static void injectHealthCheckQuestionsView(HealthCheckQuestionsFragment instance,
      HealthCheckQuestionsView healthCheckQuestionsView) {
    instance.healthCheckQuestionsView = healthCheckQuestionsView;
  }
}
