/*
 * Creates terms interactors by calling the module's provider method with a client and an error
 * handler taken from two providers. The dependencies are fetched on every get, and each get calls
 * the module again, so any caching comes from wrapping this factory, as the component does with
 * DoubleCheck. The static methods let callers build an instance without a factory object, and
 * proxyTermsInteractor rejects a null result.
 */
package com.ixrerex.registration.modules.terms.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.modules.terms.core.interactor.TermsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_TermsInteractorFactory implements Factory<TermsInteractor> {
  private final TermsModule module;

  private final Provider<IdentityRegistrationClient> identityRegistrationClientProvider;

  private final Provider<ClientErrorResponseHandler> errorResponseHandlerProvider;

  public TermsModule_TermsInteractorFactory(
      TermsModule module,
      Provider<IdentityRegistrationClient> identityRegistrationClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    this.module = module;
    this.identityRegistrationClientProvider = identityRegistrationClientProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
  }

  @Override
  public TermsInteractor get() {
    // Sends the instance path through the static one, so both ways of creating an interactor share
    // one route.
    return provideInstance(
        module, identityRegistrationClientProvider, errorResponseHandlerProvider);
  }

  public static TermsInteractor provideInstance(
      TermsModule module,
      Provider<IdentityRegistrationClient> identityRegistrationClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    // Both providers are read on every call, the client first and then the error handler.
    return proxyTermsInteractor(
        module, identityRegistrationClientProvider.get(), errorResponseHandlerProvider.get());
  }

  public static TermsModule_TermsInteractorFactory create(
      TermsModule module,
      Provider<IdentityRegistrationClient> identityRegistrationClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider) {
    return new TermsModule_TermsInteractorFactory(
        module, identityRegistrationClientProvider, errorResponseHandlerProvider);
  }

  public static TermsInteractor proxyTermsInteractor(
      TermsModule instance,
      IdentityRegistrationClient identityRegistrationClient,
      ClientErrorResponseHandler errorResponseHandler) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.termsInteractor(identityRegistrationClient, errorResponseHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
