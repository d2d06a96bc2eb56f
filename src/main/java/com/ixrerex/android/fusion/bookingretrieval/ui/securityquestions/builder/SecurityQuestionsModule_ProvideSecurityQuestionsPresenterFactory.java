/*
 * Dagger-generated factory that creates a SecurityQuestionsPresenter by calling the module's
 * provideSecurityQuestionsPresenter with an analytics client, a view and a wireframe. It does no
 * caching itself; the component wraps it in DoubleCheck so that one presenter is built per
 * component.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter.SecurityQuestionsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe.SecurityQuestionsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecurityQuestionsModule_ProvideSecurityQuestionsPresenterFactory implements Factory<SecurityQuestionsPresenter> {
  private final SecurityQuestionsModule module;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  private final Provider<SecurityQuestionsView> viewProvider;

  private final Provider<SecurityQuestionsWireframe> wireframeProvider;

  public SecurityQuestionsModule_ProvideSecurityQuestionsPresenterFactory(SecurityQuestionsModule module,
      Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<SecurityQuestionsView> viewProvider,
      Provider<SecurityQuestionsWireframe> wireframeProvider) {
    this.module = module;
    this.analyticsClientProvider = analyticsClientProvider;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
  }

  // Each call draws fresh values from all three providers, in the order analytics client, view,
  // wireframe, then asks the module for a new presenter.
  @Override
  public SecurityQuestionsPresenter get() {
    return provideSecurityQuestionsPresenter(module, analyticsClientProvider.get(), viewProvider.get(), wireframeProvider.get());
  }

  // Only stores the module and providers; no provider is queried until get.
  public static SecurityQuestionsModule_ProvideSecurityQuestionsPresenterFactory create(
      SecurityQuestionsModule module, Provider<MttAnalyticsClient> analyticsClientProvider,
      Provider<SecurityQuestionsView> viewProvider,
      Provider<SecurityQuestionsWireframe> wireframeProvider) {
    return new SecurityQuestionsModule_ProvideSecurityQuestionsPresenterFactory(module, analyticsClientProvider, viewProvider, wireframeProvider);
  }

  // Static form for callers that already hold the dependencies. A null from the module becomes a
  // NullPointerException here instead of reaching the injected field.
  public static SecurityQuestionsPresenter provideSecurityQuestionsPresenter(
      SecurityQuestionsModule instance, MttAnalyticsClient analyticsClient,
      SecurityQuestionsView view, SecurityQuestionsWireframe wireframe) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurityQuestionsPresenter(analyticsClient, view, wireframe));
  }
}
