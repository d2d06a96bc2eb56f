/*
 * Sets the activity's view and presenter fields from two providers. injectMembers calls get once
 * on each provider, view first, and passes the values to static setters. The setters write the
 * fields directly, which is why those fields cannot be private.
 */
package com.ixrerex.registration.modules.registrationwebview;

import com.ixrerex.registration.modules.registrationwebview.core.presenter.RegistrationWebViewPresenter;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegRegistrationWebViewActivity_MembersInjector
    implements MembersInjector<RegRegistrationWebViewActivity> {
  private final Provider<RegistrationBrowserView> viewProvider;

  private final Provider<RegistrationWebViewPresenter> presenterProvider;

  public RegRegistrationWebViewActivity_MembersInjector(
      Provider<RegistrationBrowserView> viewProvider,
      Provider<RegistrationWebViewPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RegRegistrationWebViewActivity> create(
      Provider<RegistrationBrowserView> viewProvider,
      Provider<RegistrationWebViewPresenter> presenterProvider) {
    return new RegRegistrationWebViewActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegRegistrationWebViewActivity instance) {
    // Each call asks both providers again, so injecting twice may assign different instances
    // unless the providers return the same ones.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(
      RegRegistrationWebViewActivity instance, RegistrationBrowserView view) {
    instance.view = view;
  }

  public static void injectPresenter(
      RegRegistrationWebViewActivity instance, RegistrationWebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
