/*
 * Builds a HomePresenter for Dagger. It takes one instance from each of nine providers and hands
 * them, with the HomeModule, to HomeModule.providePresenter. The constructor and create() only
 * store the providers, and nothing is resolved until get() runs. get() and the static
 * providePresenter share one path: get() resolves the providers, then providePresenter calls the
 * module and rejects a null result.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.home.core.interactor.HomeInteractor;
import com.ixrerex.android.fusion.ui.home.core.presenter.HomePresenter;
import com.ixrerex.android.fusion.ui.home.core.view.HomeView;
import com.ixrerex.android.fusion.ui.home.wireframe.HomeWireframe;
import com.ixrerex.android.fusion.utils.ExpiredTokenHandler;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  // The module whose providePresenter method builds the presenter; it is stored as given and never
  // replaced.
  private final HomeModule module;

  // The provider fields are kept in the same order as the parameters of the module method, and
  // get() passes them on in that order.
  private final Provider<HomeView> homeViewProvider;

  private final Provider<HomeWireframe> homeWireframeProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<HomeInteractor> interactorProvider;

  private final Provider<AncillariesHelper> ancillariesHelperProvider;

  private final Provider<ExpiredTokenHandler> expiredTokenHandlerProvider;

  private final Provider<AppConnectivityManager> connectivityManagerProvider;

  private final Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider;

  // Stores the module and providers without calling any of them, so no dependency is created at
  // construction time; no null checks are done here.
  public HomeModule_ProvidePresenterFactory(
      HomeModule module, 
      Provider<HomeView> homeViewProvider,
      Provider<HomeWireframe> homeWireframeProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeInteractor> interactorProvider,
      Provider<AncillariesHelper> ancillariesHelperProvider,
      Provider<ExpiredTokenHandler> expiredTokenHandlerProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider) {  
    this.module = module;
    this.homeViewProvider = homeViewProvider;
    this.homeWireframeProvider = homeWireframeProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.interactorProvider = interactorProvider;
    this.ancillariesHelperProvider = ancillariesHelperProvider;
    this.expiredTokenHandlerProvider = expiredTokenHandlerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.internetConnectionErrorDialogProvider = internetConnectionErrorDialogProvider;
  }

  // Every call resolves all nine providers again and calls the module method again. Whether the
  // caller gets a new presenter or a shared one depends on those providers and on the module, not
  // on this factory. If any provider throws, no presenter is built.
  @Override
  public HomePresenter get() {  
    return providePresenter(
        module, 
        homeViewProvider.get(), 
        homeWireframeProvider.get(), 
        authenticationServiceProvider.get(), 
        analyticsManagerProvider.get(), 
        interactorProvider.get(), 
        ancillariesHelperProvider.get(), 
        expiredTokenHandlerProvider.get(), 
        connectivityManagerProvider.get(), 
        internetConnectionErrorDialogProvider.get());
  }

  // Static entry point that does the same as the constructor, with no caching or checks added.
  public static HomeModule_ProvidePresenterFactory create(
      HomeModule module, 
      Provider<HomeView> homeViewProvider,
      Provider<HomeWireframe> homeWireframeProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<HomeInteractor> interactorProvider,
      Provider<AncillariesHelper> ancillariesHelperProvider,
      Provider<ExpiredTokenHandler> expiredTokenHandlerProvider,
      Provider<AppConnectivityManager> connectivityManagerProvider,
      Provider<InternetConnectionErrorDialog> internetConnectionErrorDialogProvider) {  
    return new HomeModule_ProvidePresenterFactory(module, homeViewProvider, homeWireframeProvider, authenticationServiceProvider, analyticsManagerProvider, interactorProvider, ancillariesHelperProvider, expiredTokenHandlerProvider, connectivityManagerProvider, internetConnectionErrorDialogProvider);
  }

  // Lets callers that already hold the resolved dependencies build a presenter without a factory
  // instance; arguments are passed through as given and only the return value is checked.
  public static HomePresenter providePresenter(
      HomeModule instance, 
      HomeView homeView, 
      HomeWireframe homeWireframe, 
      AuthenticationService authenticationService, 
      AnalyticsManager analyticsManager, 
      HomeInteractor interactor, 
      AncillariesHelper ancillariesHelper, 
      ExpiredTokenHandler expiredTokenHandler, 
      AppConnectivityManager connectivityManager, 
      InternetConnectionErrorDialog internetConnectionErrorDialog) {  
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of this factory never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(homeView, homeWireframe, authenticationService, analyticsManager, interactor, ancillariesHelper, expiredTokenHandler, connectivityManager, internetConnectionErrorDialog));
  }
}
