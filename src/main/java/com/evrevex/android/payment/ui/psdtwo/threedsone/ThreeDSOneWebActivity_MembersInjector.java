/*
 * Fills three fields of ThreeDSOneWebActivity from providers. injectMembers takes one value from
 * each provider, in the order web view, presenter, preferences, and writes each through a static
 * helper. The component calls those static helpers directly as well. The helpers assign the
 * activity's fields without reflection, so those fields must stay accessible from this package.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone;

import android.content.SharedPreferences;

import com.evrevex.android.payment.ui.psdtwo.threedsone.core.presenter.DefaultThreeDSOnePresenter;
import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class ThreeDSOneWebActivity_MembersInjector implements MembersInjector<ThreeDSOneWebActivity> {
  /**
   * Each provider is queried once per injectMembers call. Whether repeated calls return the same
   * object depends on how the provider is built.
   */
  private final Provider<ThreeDSWebView> threeDSWebViewProvider;

  private final Provider<DefaultThreeDSOnePresenter> presenterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  public ThreeDSOneWebActivity_MembersInjector(
      Provider<ThreeDSWebView> threeDSWebViewProvider,
      Provider<DefaultThreeDSOnePresenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider) {
    this.threeDSWebViewProvider = threeDSWebViewProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the three providers in the same
   * order.
   */
  public static MembersInjector<ThreeDSOneWebActivity> create(
      Provider<ThreeDSWebView> threeDSWebViewProvider,
      Provider<DefaultThreeDSOnePresenter> presenterProvider,
      Provider<SharedPreferences> prefsProvider) {
    return new ThreeDSOneWebActivity_MembersInjector(threeDSWebViewProvider, presenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ThreeDSOneWebActivity instance) {
    injectThreeDSWebView(instance, threeDSWebViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The string names the exact activity field this helper writes. Renaming that field means
   * updating this signature.
   */
  @InjectedFieldSignature("com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity.threeDSWebView")
  public static void injectThreeDSWebView(ThreeDSOneWebActivity instance,
      ThreeDSWebView threeDSWebView) {
    instance.threeDSWebView = threeDSWebView;
  }

  @InjectedFieldSignature("com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity.presenter")
  public static void injectPresenter(ThreeDSOneWebActivity instance,
      DefaultThreeDSOnePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The qualifier marks that the prefs field needs the SharedPreferences binding named
   * "ThreeDsPrefs", not an unqualified one.
   */
  @InjectedFieldSignature("com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity.prefs")
  @Named("ThreeDsPrefs")
  public static void injectPrefs(ThreeDSOneWebActivity instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
