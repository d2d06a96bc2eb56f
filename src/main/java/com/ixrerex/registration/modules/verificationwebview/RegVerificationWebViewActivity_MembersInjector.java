/*
 * Sets the activity's injected view and presenter fields from two providers. injectMembers fetches
 * the view first, then the presenter, each through its provider. The static helpers write the
 * protected fields directly, which needs the same package, and can be called without an instance
 * of this class.
 */
package com.ixrerex.registration.modules.verificationwebview;

import com.ixrerex.registration.modules.verificationwebview.core.presenter.VerificationWebViewPresenter;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class RegVerificationWebViewActivity_MembersInjector
        implements MembersInjector<RegVerificationWebViewActivity> {
  private final Provider<VerificationBrowserView> viewProvider;

  private final Provider<VerificationWebViewPresenter> presenterProvider;

  public RegVerificationWebViewActivity_MembersInjector(
      Provider<VerificationBrowserView> viewProvider,
      Provider<VerificationWebViewPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegVerificationWebViewActivity> create(
      Provider<VerificationBrowserView> viewProvider,
      Provider<VerificationWebViewPresenter> presenterProvider) {
    // Same as the constructor; the providers are kept unresolved, so each injectMembers call asks
    // them again.
    return new RegVerificationWebViewActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegVerificationWebViewActivity instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(
      RegVerificationWebViewActivity instance, VerificationBrowserView view) {
    // Direct field write; the activity reads this field in its own lifecycle methods.
    instance.view = view;
  }

  public static void injectPresenter(
      RegVerificationWebViewActivity instance,
      VerificationWebViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
