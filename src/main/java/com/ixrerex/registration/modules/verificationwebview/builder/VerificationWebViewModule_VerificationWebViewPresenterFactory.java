/*
 * Wraps the module's presenter method as a Dagger Factory that takes four dependency providers.
 * get hands the module and the providers to provideInstance, which resolves each provider and
 * passes the results to proxyVerificationWebViewPresenter. That method calls the module method and
 * rejects a null presenter. create builds the factory, and the static methods let callers supply
 * either providers or ready objects.
 */
package com.ixrerex.registration.modules.verificationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.modules.verificationwebview.core.interactor.VerificationWebInteractor;
import com.ixrerex.registration.modules.verificationwebview.core.presenter.VerificationWebViewPresenter;
import com.ixrerex.registration.modules.verificationwebview.core.view.VerificationBrowserView;
import com.ixrerex.registration.modules.verificationwebview.wireframe.VerificationWebViewWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class VerificationWebViewModule_VerificationWebViewPresenterFactory
    implements Factory<VerificationWebViewPresenter> {
  private final VerificationWebViewModule module;

  /**
   * Providers are stored unresolved; they are asked only when get runs.
   */
  private final Provider<VerificationBrowserView> verificationBrowserViewProvider;

  private final Provider<VerificationWebViewWireframe> verificationWebViewWireframeProvider;

  /**
   * Gives the registration config; the module reads only its verification web URL from it.
   */
  private final Provider<RegistrationConfig> configProvider;

  private final Provider<VerificationWebInteractor> interactorProvider;

  public VerificationWebViewModule_VerificationWebViewPresenterFactory(
      VerificationWebViewModule module,
      Provider<VerificationBrowserView> verificationBrowserViewProvider,
      Provider<VerificationWebViewWireframe> verificationWebViewWireframeProvider,
      Provider<RegistrationConfig> configProvider,
      Provider<VerificationWebInteractor> interactorProvider) {
    this.module = module;
    this.verificationBrowserViewProvider = verificationBrowserViewProvider;
    this.verificationWebViewWireframeProvider = verificationWebViewWireframeProvider;
    this.configProvider = configProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No caching here: every call resolves all four providers and calls the module method anew; the
   * component adds caching.
   */
  @Override
  public VerificationWebViewPresenter get() {
    return provideInstance(
        module,
        verificationBrowserViewProvider,
        verificationWebViewWireframeProvider,
        configProvider,
        interactorProvider);
  }

  public static VerificationWebViewPresenter provideInstance(
      VerificationWebViewModule module,
      Provider<VerificationBrowserView> verificationBrowserViewProvider,
      Provider<VerificationWebViewWireframe> verificationWebViewWireframeProvider,
      Provider<RegistrationConfig> configProvider,
      Provider<VerificationWebInteractor> interactorProvider) {
    // Providers are resolved in argument order: view, wireframe, config, interactor. If the view
    // provider is the component's cached one, the presenter receives the same view the activity
    // got.
    return proxyVerificationWebViewPresenter(
        module,
        verificationBrowserViewProvider.get(),
        verificationWebViewWireframeProvider.get(),
        configProvider.get(),
        interactorProvider.get());
  }

  public static VerificationWebViewModule_VerificationWebViewPresenterFactory create(
      VerificationWebViewModule module,
      Provider<VerificationBrowserView> verificationBrowserViewProvider,
      Provider<VerificationWebViewWireframe> verificationWebViewWireframeProvider,
      Provider<RegistrationConfig> configProvider,
      Provider<VerificationWebInteractor> interactorProvider) {
    // Only stores its arguments; nothing is resolved at creation time.
    return new VerificationWebViewModule_VerificationWebViewPresenterFactory(
        module,
        verificationBrowserViewProvider,
        verificationWebViewWireframeProvider,
        configProvider,
        interactorProvider);
  }

  /**
   * Takes already resolved objects, so it can be called without providers.
   */
  public static VerificationWebViewPresenter proxyVerificationWebViewPresenter(
      VerificationWebViewModule instance,
      VerificationBrowserView verificationWebViewView,
      VerificationWebViewWireframe verificationWebViewWireframe,
      RegistrationConfig registrationConfig,
      VerificationWebInteractor verificationWebInteractor) {
    // The module returns the presenter built from the config's verification web URL; a null return
    // throws with this message.
    return Preconditions.checkNotNull(
        instance.verificationWebViewPresenter(
            verificationWebViewView,
            verificationWebViewWireframe,
            registrationConfig,
            verificationWebInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
