/*
 * Factory that produces the presenter by calling the module's forgotPasswordWebViewPresenter
 * method. get delegates to provideInstance, which resolves the view, wireframe and config
 * providers. It passes the results to proxyForgotPasswordWebViewPresenter, which calls the module
 * and rejects a null result. The static methods let callers build a presenter either from
 * providers or from ready objects.
 */
package com.ixrerex.registration.modules.forgotpasswordwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.presenter.ForgotPasswordWebViewPresenter;
import com.ixrerex.registration.modules.forgotpasswordwebview.core.view.ForgotPasswordBrowserView;
import com.ixrerex.registration.modules.forgotpasswordwebview.wireframe.ForgotPasswordWebViewWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordWebViewModule_ForgotPasswordWebViewPresenterFactory implements Factory<ForgotPasswordWebViewPresenter> {
  private final ForgotPasswordWebViewModule module;

  private final Provider<ForgotPasswordBrowserView> forgotPasswordBrowserViewProvider;

  private final Provider<ForgotPasswordWebViewWireframe> forgotPasswordWebViewWireframeProvider;

  private final Provider<RegistrationConfig> configProvider;

  public ForgotPasswordWebViewModule_ForgotPasswordWebViewPresenterFactory(ForgotPasswordWebViewModule module, Provider<ForgotPasswordBrowserView> forgotPasswordBrowserViewProvider, Provider<ForgotPasswordWebViewWireframe> forgotPasswordWebViewWireframeProvider, Provider<RegistrationConfig> configProvider) {
    this.module = module;
    this.forgotPasswordBrowserViewProvider = forgotPasswordBrowserViewProvider;
    this.forgotPasswordWebViewWireframeProvider = forgotPasswordWebViewWireframeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ForgotPasswordWebViewPresenter get() {
    // This factory does no caching itself: each call builds a new presenter, and the component
    // wraps it so that one instance is shared.
    return provideInstance(module, forgotPasswordBrowserViewProvider, forgotPasswordWebViewWireframeProvider, configProvider);
  }

  public static ForgotPasswordWebViewPresenter provideInstance(ForgotPasswordWebViewModule module, Provider<ForgotPasswordBrowserView> forgotPasswordBrowserViewProvider, Provider<ForgotPasswordWebViewWireframe> forgotPasswordWebViewWireframeProvider, Provider<RegistrationConfig> configProvider) {
    // Providers are resolved in parameter order: view, then wireframe, then config. If any of them
    // throws, the presenter is not built.
    return proxyForgotPasswordWebViewPresenter(module, forgotPasswordBrowserViewProvider.get(), forgotPasswordWebViewWireframeProvider.get(), configProvider.get());
  }

  public static ForgotPasswordWebViewModule_ForgotPasswordWebViewPresenterFactory create(ForgotPasswordWebViewModule module, Provider<ForgotPasswordBrowserView> forgotPasswordBrowserViewProvider, Provider<ForgotPasswordWebViewWireframe> forgotPasswordWebViewWireframeProvider, Provider<RegistrationConfig> configProvider) {
    // create only stores its arguments; no provider is touched until get is called.
    return new ForgotPasswordWebViewModule_ForgotPasswordWebViewPresenterFactory(module, forgotPasswordBrowserViewProvider, forgotPasswordWebViewWireframeProvider, configProvider);
  }

  public static ForgotPasswordWebViewPresenter proxyForgotPasswordWebViewPresenter(ForgotPasswordWebViewModule instance, ForgotPasswordBrowserView view, ForgotPasswordWebViewWireframe wireframe, RegistrationConfig config) {
    // Calls the module method directly; a null return throws NullPointerException with this
    // message, instead of letting null into the graph.
    return Preconditions.checkNotNull(instance.forgotPasswordWebViewPresenter(view, wireframe, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
