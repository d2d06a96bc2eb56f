/*
 * Dagger-generated member injector that fills a HomeFragment's presenter and view fields from two
 * providers. injectMembers takes one instance from each provider, presenter first, then view. The
 * static inject methods assign the fields directly, so those fields must be reachable from this
 * package. DaggerHomeComponent calls the static methods itself and does not go through
 * injectMembers.
 */
package com.ixrerex.android.fusion.ui.home;

import com.ixrerex.android.fusion.ui.home.core.presenter.HomePresenter;
import com.ixrerex.android.fusion.ui.home.core.view.HomeView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<HomeView> viewProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<HomeView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider,
      Provider<HomeView> viewProvider) {
    return new HomeFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Both values are fetched fresh from the providers on each call, so any sharing between them
    // depends on how the providers cache.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.home.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.home.HomeFragment.view")
  public static void injectView(HomeFragment instance, HomeView view) {
    instance.view = view;
  }
}
