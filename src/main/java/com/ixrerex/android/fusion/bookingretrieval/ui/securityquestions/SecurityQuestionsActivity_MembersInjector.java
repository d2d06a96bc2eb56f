/*
 * Dagger-generated field injector for SecurityQuestionsActivity that sets its presenter, view and
 * analytics client fields from three providers. injectMembers pulls one value from each provider
 * per call. The static inject methods assign a given value directly, and the generated component
 * calls these instead of going through the providers held here.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter.SecurityQuestionsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityQuestionsActivity_MembersInjector implements MembersInjector<SecurityQuestionsActivity> {
  private final Provider<SecurityQuestionsPresenter> presenterProvider;

  private final Provider<SecurityQuestionsView> viewProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public SecurityQuestionsActivity_MembersInjector(
      Provider<SecurityQuestionsPresenter> presenterProvider, Provider<SecurityQuestionsView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  // Builds a new injector around the given providers; nothing is resolved until injectMembers
  // runs.
  public static MembersInjector<SecurityQuestionsActivity> create(
      Provider<SecurityQuestionsPresenter> presenterProvider, Provider<SecurityQuestionsView> viewProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new SecurityQuestionsActivity_MembersInjector(presenterProvider, viewProvider, analyticsClientProvider);
  }

  // Each call asks every provider for a value in the order presenter, view, analytics client.
  // Whether these are new or shared instances depends on the providers passed in.
  @Override
  public void injectMembers(SecurityQuestionsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectAnalyticsClient(instance, analyticsClientProvider.get());
  }

  // Writes the field directly, so the field must stay non-private and keep the name recorded in
  // the annotation.
  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity.presenter")
  public static void injectPresenter(SecurityQuestionsActivity instance,
      SecurityQuestionsPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity.view")
  public static void injectView(SecurityQuestionsActivity instance, SecurityQuestionsView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity.analyticsClient")
  public static void injectAnalyticsClient(SecurityQuestionsActivity instance,
      MttAnalyticsClient analyticsClient) {
    instance.analyticsClient = analyticsClient;
  }
}
