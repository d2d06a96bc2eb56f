/*
 * Creates the verification interactor for the component. get reads the registration client and
 * error handler from their providers, passes them to the module's verificationInteractor, and
 * rejects a null result. It caches nothing itself, so each get builds a new interactor. The single
 * instance per component comes from the memoizing wrapper the component puts around this factory.
 */
package com.ixrerex.registration.modules.verification.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.modules.verification.core.interactor.VerificationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationModule_VerificationInteractorFactory implements Factory<VerificationInteractor> {
  private final VerificationModule module;

  private final Provider<IdentityRegistrationClient> identityRegistrationClientProvider;

  private final Provider<ClientErrorResponseHandler> errorResponseHandlerProvider;

  public VerificationModule_VerificationInteractorFactory(
      VerificationModule module,
      Provider<IdentityRegistrationClient> identityRegistrationClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    this.module = module;
    this.identityRegistrationClientProvider = identityRegistrationClientProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
  }

  @Override
  public VerificationInteractor get() {
    // Reads both providers anew on every call and keeps nothing between calls.
    return provideInstance(module, identityRegistrationClientProvider, errorResponseHandlerProvider);
  }

  public static VerificationInteractor provideInstance(
      VerificationModule module,
      Provider<IdentityRegistrationClient> identityRegistrationClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    // The client is fetched before the handler because Java evaluates arguments left to right.
    return proxyVerificationInteractor(module, identityRegistrationClientProvider.get(), errorResponseHandlerProvider.get());
  }

  public static VerificationModule_VerificationInteractorFactory create(
      VerificationModule module,
      Provider<IdentityRegistrationClient> identityRegistrationClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    return new VerificationModule_VerificationInteractorFactory(module, identityRegistrationClientProvider, errorResponseHandlerProvider);
  }

  public static VerificationInteractor proxyVerificationInteractor(
      VerificationModule instance,
      IdentityRegistrationClient registrationClient,
      ClientErrorResponseHandler errorResponseHandler) {
    // If the module method returns null, this throws with the given message instead of passing
    // null to the presenter.
    return Preconditions.checkNotNull(instance.verificationInteractor(registrationClient, errorResponseHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
