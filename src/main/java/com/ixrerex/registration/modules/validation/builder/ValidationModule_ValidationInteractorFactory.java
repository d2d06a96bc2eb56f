/*
 * Creates ValidationInteractor objects from a ValidationModule and three dependency providers. get
 * goes through provideInstance, which resolves each provider and then calls the static proxy; the
 * proxy invokes the module method and rejects a null result. The factory holds no instance itself,
 * so every get builds a new interactor, and single-instance behaviour comes only from a caller
 * wrapping it.
 */
package com.ixrerex.registration.modules.validation.builder;

import android.content.res.Resources;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.modules.validation.core.interactor.ValidationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationModule_ValidationInteractorFactory implements Factory<ValidationInteractor> {
    private final ValidationModule module;
    private final Provider<Resources> resourcesProvider;
    private final Provider<IdentityRegistrationClient> clientProvider;
    private final Provider<ClientErrorResponseHandler> errorResponseHandlerProvider;

  public ValidationModule_ValidationInteractorFactory(
      ValidationModule module,
      Provider<Resources> resourcesProvider,
      Provider<IdentityRegistrationClient> clientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.clientProvider = clientProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
  }

  @Override
  public ValidationInteractor get() {
    return provideInstance(module, resourcesProvider, clientProvider, errorResponseHandlerProvider);
  }

  public static ValidationInteractor provideInstance(
      ValidationModule module,
      Provider<Resources> resourcesProvider,
      Provider<IdentityRegistrationClient> clientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    // Arguments are evaluated left to right: resources first, then the client, then the error
    // handler. Any provider that throws stops the call before the module is reached.
    return proxyValidationInteractor(module, resourcesProvider.get(), clientProvider.get(), errorResponseHandlerProvider.get());
  }

  public static ValidationModule_ValidationInteractorFactory create(
      ValidationModule module,
      Provider<Resources> resourcesProvider,
      Provider<IdentityRegistrationClient> clientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    // Only stores the references; no provider is queried until get.
    return new ValidationModule_ValidationInteractorFactory(module, resourcesProvider, clientProvider, errorResponseHandlerProvider);
  }

  public static ValidationInteractor proxyValidationInteractor(
      ValidationModule instance,
      Resources resources,
      IdentityRegistrationClient client,
      ClientErrorResponseHandler clientErrorResponseHandler) {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // with the given message, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.validationInteractor(resources, client, clientErrorResponseHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
