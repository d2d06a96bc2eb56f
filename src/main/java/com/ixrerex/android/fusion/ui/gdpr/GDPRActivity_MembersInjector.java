/*
 * Sets a GDPRActivity's view and presenter fields from two providers, view first and presenter
 * second. The static inject methods let other code set one field with an instance it already
 * holds, as DaggerGDPRComponent does.
 */
package com.ixrerex.android.fusion.ui.gdpr;

import com.ixrerex.android.fusion.ui.gdpr.core.presenter.GDPRPresenter;
import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GDPRActivity_MembersInjector implements MembersInjector<GDPRActivity> {
  private final Provider<GDPRView> viewProvider;

  private final Provider<GDPRPresenter> presenterProvider;

  public GDPRActivity_MembersInjector(Provider<GDPRView> viewProvider,
      Provider<GDPRPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GDPRActivity> create(Provider<GDPRView> viewProvider,
      Provider<GDPRPresenter> presenterProvider) {
    return new GDPRActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GDPRActivity instance) {
    // Each call fetches a value from its provider, so whether the activity gets a fresh or a
    // shared instance depends on how each provider was built.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.gdpr.GDPRActivity.view")
  public static void injectView(GDPRActivity instance, GDPRView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.gdpr.GDPRActivity.presenter")
  public static void injectPresenter(GDPRActivity instance, GDPRPresenter presenter) {
    instance.presenter = presenter;
  }
}
