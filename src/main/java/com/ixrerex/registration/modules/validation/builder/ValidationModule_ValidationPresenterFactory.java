/*
 * Creates ValidationPresenter objects from a ValidationModule and five providers for the view,
 * interactor, wireframe, resources and schedulers. get delegates to provideInstance, which
 * resolves each provider and passes the results to the static proxy; the proxy calls the module
 * and rejects a null result. The factory keeps no instance, so repeated get calls each build a new
 * presenter unless the caller caches it, as DaggerValidationComponent does with DoubleCheck.
 */
package com.ixrerex.registration.modules.validation.builder;

import android.content.res.Resources;

import com.ixrerex.registration.common.rx.RxSchedulers;
import com.ixrerex.registration.modules.validation.core.interactor.ValidationInteractor;
import com.ixrerex.registration.modules.validation.core.presenter.ValidationPresenter;
import com.ixrerex.registration.modules.validation.core.view.ValidationView;
import com.ixrerex.registration.modules.validation.wireframe.ValidationWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidationPresenterFactory implements Factory<ValidationPresenter> {
    private final ValidationModule module;
    private final Provider<ValidationView> validationViewProvider;
    private final Provider<ValidationInteractor> validationInteractorProvider;
    private final Provider<ValidationWireframe> wireframeProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<RxSchedulers> rxSchedulersProvider;

  public ValidationModule_ValidationPresenterFactory(
      ValidationModule module,
      Provider<ValidationView> validationViewProvider,
      Provider<ValidationInteractor> validationInteractorProvider,
      Provider<ValidationWireframe> wireframeProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.module = module;
    this.validationViewProvider = validationViewProvider;
    this.validationInteractorProvider = validationInteractorProvider;
    this.wireframeProvider = wireframeProvider;
    this.resourcesProvider = resourcesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ValidationPresenter get() {
    // Passes the stored fields through the static path, so get and a direct provideInstance call
    // build a presenter the same way.
    return provideInstance(module, validationViewProvider, validationInteractorProvider, wireframeProvider, resourcesProvider, rxSchedulersProvider);
  }

  public static ValidationPresenter provideInstance(
      ValidationModule module,
      Provider<ValidationView> validationViewProvider,
      Provider<ValidationInteractor> validationInteractorProvider,
      Provider<ValidationWireframe> wireframeProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // The five providers are queried left to right. When they are DoubleCheck-wrapped, the first
    // call here may construct the view, interactor and wireframe, and later calls reuse them;
    // resources and schedulers are fetched from the parent each time.
    return proxyValidationPresenter(module, validationViewProvider.get(), validationInteractorProvider.get(), wireframeProvider.get(), resourcesProvider.get(), rxSchedulersProvider.get());
  }

  public static ValidationModule_ValidationPresenterFactory create(
      ValidationModule module,
      Provider<ValidationView> validationViewProvider,
      Provider<ValidationInteractor> validationInteractorProvider,
      Provider<ValidationWireframe> wireframeProvider,
      Provider<Resources> resourcesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Stores the providers without calling them, so create can be used while a graph is being
    // wired, before any dependency exists.
    return new ValidationModule_ValidationPresenterFactory(module, validationViewProvider, validationInteractorProvider, wireframeProvider, resourcesProvider, rxSchedulersProvider);
  }

  public static ValidationPresenter proxyValidationPresenter(
      ValidationModule instance,
      ValidationView validationView,
      ValidationInteractor validationInteractor,
      ValidationWireframe wireframe,
      Resources resources,
      RxSchedulers rxSchedulers) {
    // Throws NullPointerException with the quoted message if the module's presenter method returns
    // null.
    return Preconditions.checkNotNull(instance.validationPresenter(validationView, validationInteractor, wireframe, resources, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
