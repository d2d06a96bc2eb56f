/*
 * Produces the forgot-password interactor by fetching the identity registration client and the
 * error response handler from their providers and passing both to the module. Each get resolves
 * both providers again and calls the module anew. A null result from the module raises
 * NullPointerException with a fixed message.
 */
package com.ixrerex.registration.modules.forgotpassword.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.modules.forgotpassword.core.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_PasswordInteractorFactory implements Factory<ForgotPasswordInteractor> {
  private final ForgetPasswordModule module;

  private final Provider<IdentityRegistrationClient> clientProvider;

  private final Provider<ClientErrorResponseHandler> responseHandlerProvider;

  public ForgetPasswordModule_PasswordInteractorFactory(ForgetPasswordModule module, Provider<IdentityRegistrationClient> clientProvider, Provider<ClientErrorResponseHandler> responseHandlerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.responseHandlerProvider = responseHandlerProvider;
  }

  @Override
  public ForgotPasswordInteractor get() {
    return provideInstance(module, clientProvider, responseHandlerProvider);
  }

  public static ForgotPasswordInteractor provideInstance(ForgetPasswordModule module, Provider<IdentityRegistrationClient> clientProvider, Provider<ClientErrorResponseHandler> responseHandlerProvider) {
    // The client is resolved before the handler; in DaggerForgetPasswordComponent both providers
    // read from the parent component and throw if it returns null.
    return proxyPasswordInteractor(module, clientProvider.get(), responseHandlerProvider.get());
  }

  public static ForgetPasswordModule_PasswordInteractorFactory create(ForgetPasswordModule module, Provider<IdentityRegistrationClient> clientProvider, Provider<ClientErrorResponseHandler> responseHandlerProvider) {
    return new ForgetPasswordModule_PasswordInteractorFactory(module, clientProvider, responseHandlerProvider);
  }

  /**
   * Static path for callers that already hold the client and the handler.
   */
  public static ForgotPasswordInteractor proxyPasswordInteractor(ForgetPasswordModule instance, IdentityRegistrationClient client, ClientErrorResponseHandler errorResponseHandler) {
    return Preconditions.checkNotNull(instance.passwordInteractor(client, errorResponseHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
