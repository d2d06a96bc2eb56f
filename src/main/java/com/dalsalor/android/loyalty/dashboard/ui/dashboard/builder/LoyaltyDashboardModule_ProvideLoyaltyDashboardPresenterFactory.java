/*
 * Supplies DefaultLoyaltyDashboardPresenter by pulling six dependencies from their providers and
 * passing them, in constructor order, to LoyaltyDashboardModule.provideLoyaltyDashboardPresenter.
 * Because it holds providers rather than instances, the view, interactor, wireframe, string
 * helper, analytics and connectivity objects are not built until get() runs. The static proxy
 * skips the providers for callers that already hold all six objects.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;
import com.dalsalor.android.loyalty.dashboard.analytics.Analytics;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.interactor.LoyaltyDashboardInteractor;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.presenter.DefaultLoyaltyDashboardPresenter;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe.LoyaltyDashboardWireframe;
import com.dalsalor.android.loyalty.dashboard.utils.StringUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideLoyaltyDashboardPresenterFactory implements Factory<DefaultLoyaltyDashboardPresenter> {
  private final LoyaltyDashboardModule module;

  private final Provider<LoyaltyDashboardView> viewProvider;

  private final Provider<LoyaltyDashboardInteractor> interactorProvider;

  private final Provider<LoyaltyDashboardWireframe> wireframeProvider;

  private final Provider<StringUtil> stringUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppConnectivityManager> appConnectivityManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so creating this factory does not touch
   * the fragment context or the network chain.
   */
  public LoyaltyDashboardModule_ProvideLoyaltyDashboardPresenterFactory(
      LoyaltyDashboardModule module, Provider<LoyaltyDashboardView> viewProvider,
      Provider<LoyaltyDashboardInteractor> interactorProvider,
      Provider<LoyaltyDashboardWireframe> wireframeProvider,
      Provider<StringUtil> stringUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<AppConnectivityManager> appConnectivityManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.stringUtilProvider = stringUtilProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConnectivityManagerProvider = appConnectivityManagerProvider;
  }

  @Override
  public DefaultLoyaltyDashboardPresenter get() {
    // Arguments are evaluated left to right: view, interactor, wireframe, StringUtil, Analytics,
    // then AppConnectivityManager. An exception from an earlier provider stops the later ones from
    // running, and a null presenter raises NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideLoyaltyDashboardPresenter(viewProvider.get(), interactorProvider.get(), wireframeProvider.get(), stringUtilProvider.get(), analyticsProvider.get(), appConnectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltyDashboardPresenterFactory create(
      LoyaltyDashboardModule module, Provider<LoyaltyDashboardView> viewProvider,
      Provider<LoyaltyDashboardInteractor> interactorProvider,
      Provider<LoyaltyDashboardWireframe> wireframeProvider,
      Provider<StringUtil> stringUtilProvider, Provider<Analytics> analyticsProvider,
      Provider<AppConnectivityManager> appConnectivityManagerProvider) {
    // Static entry point equivalent to the constructor, taking the same seven arguments in the
    // same order.
    return new LoyaltyDashboardModule_ProvideLoyaltyDashboardPresenterFactory(module, viewProvider, interactorProvider, wireframeProvider, stringUtilProvider, analyticsProvider, appConnectivityManagerProvider);
  }

  public static DefaultLoyaltyDashboardPresenter proxyProvideLoyaltyDashboardPresenter(
      LoyaltyDashboardModule instance, LoyaltyDashboardView loyaltyDashboardView,
      LoyaltyDashboardInteractor interactor, LoyaltyDashboardWireframe wireframe,
      StringUtil stringUtil, Analytics analytics, AppConnectivityManager appConnectivityManager) {
    // Calls the module directly with objects the caller already holds, keeping the same null check
    // as get().
    return Preconditions.checkNotNull(instance.provideLoyaltyDashboardPresenter(loyaltyDashboardView, interactor, wireframe, stringUtil, analytics, appConnectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
