/*
 * Dagger factory for the sign-up interactor: get resolves each dependency from its provider and
 * calls the module's provider method, rejecting a null result. It holds no cache itself; the
 * component wraps it in DoubleCheck to get one instance per component. Static helpers let other
 * generated code build or call through without an instance.
 */
package com.ixrerex.registration.modules.signup.builder;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.registration.modules.signup.core.interactor.SignUpInteractor;
import com.ixrerex.registration.modules.signup.core.view.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SignUpModule_SignUpInteractorFactory implements Factory<SignUpInteractor> {
  private final SignUpModule module;

  private final Provider<IdentityRegistrationClient> irsClientProvider;

  private final Provider<ClientErrorResponseHandler> errorResponseHandlerProvider;

  private final Provider<SignUpView> signUpViewProvider;

  public SignUpModule_SignUpInteractorFactory(
      SignUpModule module,
      Provider<IdentityRegistrationClient> irsClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider,
      Provider<SignUpView> signUpViewProvider) {
    this.module = module;
    this.irsClientProvider = irsClientProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.signUpViewProvider = signUpViewProvider;
  }

  @Override
  public SignUpInteractor get() {
    // Each get builds a new interactor; caching is left to the wrapping provider.
    return provideInstance(
        module,
        irsClientProvider,
        errorResponseHandlerProvider,
        signUpViewProvider);
  }

  public static SignUpInteractor provideInstance(
      SignUpModule module,
      Provider<IdentityRegistrationClient> irsClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider,
      Provider<SignUpView> signUpViewProvider) {
    // Providers are resolved in argument order: registration client, error handler, then view.
    return proxySignUpInteractor(
        module,
        irsClientProvider.get(),
        errorResponseHandlerProvider.get(),
        signUpViewProvider.get());
  }

  /**
   * Used by the component's initialize, which hands over providers rather than values, so nothing
   * is resolved yet.
   */
  public static SignUpModule_SignUpInteractorFactory create(
      SignUpModule module,
      Provider<IdentityRegistrationClient> irsClientProvider,
      Provider<ClientErrorResponseHandler> errorResponseHandlerProvider,
      Provider<SignUpView> signUpViewProvider) {
    return new SignUpModule_SignUpInteractorFactory(
        module, irsClientProvider, errorResponseHandlerProvider, signUpViewProvider);
  }

  /**
   * Delegates to the module instance, so the module's activity and themed context flow into the
   * interactor.
   */
  public static SignUpInteractor proxySignUpInteractor(
      SignUpModule instance,
      IdentityRegistrationClient irsClient,
      ClientErrorResponseHandler errorResponseHandler,
      SignUpView signUpView) {
    // A null from the module method fails fast with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.signUpInteractor(irsClient, errorResponseHandler, signUpView),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
