/*
 * Fills the view and presenter fields of an ArBagScanActivity from two providers. injectMembers
 * asks for the view first, then the presenter, and writes each straight into the activity's field,
 * so those fields must be reachable from this package. The static injectView and injectPresenter
 * assign instances the caller already has, without an injector object; the component uses them
 * directly.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan;

import com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter.ArBagScanPresenter;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArBagScanActivity_MembersInjector implements MembersInjector<ArBagScanActivity> {
  private final Provider<ArBagScanView> viewProvider;

  private final Provider<ArBagScanPresenter> presenterProvider;

  public ArBagScanActivity_MembersInjector(Provider<ArBagScanView> viewProvider,
      Provider<ArBagScanPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArBagScanActivity> create(Provider<ArBagScanView> viewProvider,
      Provider<ArBagScanPresenter> presenterProvider) {
    return new ArBagScanActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArBagScanActivity instance) {
    // Each call asks both providers again. Whether the activity gets a fresh or a shared instance
    // depends on how those providers cache.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Names the target field by its fully qualified path, tying this method to
  // ArBagScanActivity.view.
  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity.view")
  public static void injectView(ArBagScanActivity instance, ArBagScanView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity.presenter")
  public static void injectPresenter(ArBagScanActivity instance, ArBagScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
