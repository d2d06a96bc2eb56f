/*
 * Builds a presenter by taking one value from each of five providers and passing them, with the
 * module, to registrationWebViewPresenter. The constructor only stores the providers, and nothing
 * is fetched until get, so the providers may be built lazily or memoized by the caller. Each get
 * fetches all five again and calls the module again. It returns a new presenter each time unless
 * the caller wraps this factory, as the component does.
 */
package com.ixrerex.registration.modules.registrationwebview.builder;

import com.ixrerex.registration.RegistrationConfig;
import com.ixrerex.registration.internal.utils.UserRegistrationStateStorage;
import com.ixrerex.registration.modules.registrationwebview.core.interactor.RegistrationWebInteractor;
import com.ixrerex.registration.modules.registrationwebview.core.presenter.RegistrationWebViewPresenter;
import com.ixrerex.registration.modules.registrationwebview.core.view.RegistrationBrowserView;
import com.ixrerex.registration.modules.registrationwebview.wireframe.RegistrationWebViewWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationWebViewModule_RegistrationWebViewPresenterFactory implements Factory<RegistrationWebViewPresenter> {
  private final RegistrationWebViewModule module;

  private final Provider<RegistrationBrowserView> registrationWebViewViewProvider;

  private final Provider<RegistrationWebViewWireframe> registrationWebViewWireframeProvider;

  private final Provider<RegistrationConfig> configProvider;

  private final Provider<RegistrationWebInteractor> registrationWebInteractorProvider;

  private final Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider;

  /**
   * Stores references only. A provider passed as null is not caught here and fails with
   * NullPointerException on the first get.
   */
  public RegistrationWebViewModule_RegistrationWebViewPresenterFactory(RegistrationWebViewModule module, Provider<RegistrationBrowserView> registrationWebViewViewProvider, Provider<RegistrationWebViewWireframe> registrationWebViewWireframeProvider, Provider<RegistrationConfig> configProvider, Provider<RegistrationWebInteractor> registrationWebInteractorProvider, Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    this.module = module;
    this.registrationWebViewViewProvider = registrationWebViewViewProvider;
    this.registrationWebViewWireframeProvider = registrationWebViewWireframeProvider;
    this.configProvider = configProvider;
    this.registrationWebInteractorProvider = registrationWebInteractorProvider;
    this.userRegistrationStateStorageProvider = userRegistrationStateStorageProvider;
  }

  @Override
  public RegistrationWebViewPresenter get() {
    return provideInstance(module, registrationWebViewViewProvider, registrationWebViewWireframeProvider, configProvider, registrationWebInteractorProvider, userRegistrationStateStorageProvider);
  }

  /**
   * Fetch order is view, wireframe, config, interactor, storage, so a failure in an earlier
   * provider stops the later ones from running. For example, a null config from the parent
   * component throws before the interactor is built.
   */
  public static RegistrationWebViewPresenter provideInstance(RegistrationWebViewModule module, Provider<RegistrationBrowserView> registrationWebViewViewProvider, Provider<RegistrationWebViewWireframe> registrationWebViewWireframeProvider, Provider<RegistrationConfig> configProvider, Provider<RegistrationWebInteractor> registrationWebInteractorProvider, Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    return proxyRegistrationWebViewPresenter(module, registrationWebViewViewProvider.get(), registrationWebViewWireframeProvider.get(), configProvider.get(), registrationWebInteractorProvider.get(), userRegistrationStateStorageProvider.get());
  }

  /**
   * Static entry the component uses; it does the same as the constructor.
   */
  public static RegistrationWebViewModule_RegistrationWebViewPresenterFactory create(RegistrationWebViewModule module, Provider<RegistrationBrowserView> registrationWebViewViewProvider, Provider<RegistrationWebViewWireframe> registrationWebViewWireframeProvider, Provider<RegistrationConfig> configProvider, Provider<RegistrationWebInteractor> registrationWebInteractorProvider, Provider<UserRegistrationStateStorage> userRegistrationStateStorageProvider) {
    return new RegistrationWebViewModule_RegistrationWebViewPresenterFactory(module, registrationWebViewViewProvider, registrationWebViewWireframeProvider, configProvider, registrationWebInteractorProvider, userRegistrationStateStorageProvider);
  }

  /**
   * Lets callers that already hold the five values skip the providers, while the null check on the
   * result still applies.
   */
  public static RegistrationWebViewPresenter proxyRegistrationWebViewPresenter(RegistrationWebViewModule instance, RegistrationBrowserView view, RegistrationWebViewWireframe wireframe, RegistrationConfig config, RegistrationWebInteractor interactor, UserRegistrationStateStorage userRegistrationStateStorage) {
    return Preconditions.checkNotNull(instance.registrationWebViewPresenter(view, wireframe, config, interactor, userRegistrationStateStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
