/*
 * Sets the presenter field of a SplashActivity from a supplied provider. injectMembers fetches one
 * presenter per call and hands it to the static injectPresenter, which the component also calls
 * directly.
 */
package com.ixrerex.android.fusion.ui.splash;

import com.ixrerex.android.fusion.ui.splash.core.presenter.SplashPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Queried once per injectMembers call. Whether it returns a fresh or a shared presenter depends
  // on the provider passed in.
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.splash.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // This is a plain field write, so the presenter field must stay non-private and visible from
    // this package.
    instance.presenter = presenter;
  }
}
