/*
 * Turns LoginModule.loginInteractor into a provider. On every get call it resolves the context,
 * remember-me session and identity client from their providers and calls the module method with
 * them. A null result is turned into NullPointerException. This class keeps no instance itself;
 * reuse comes from the DoubleCheck wrapper that DaggerLoginComponent places around it.
 */
package com.ixrerex.registration.modules.login.builder;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.registration.modules.login.core.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_LoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionRememberMe> sessionRememberMeProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public LoginModule_LoginInteractorFactory(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRememberMeProvider = sessionRememberMeProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public LoginInteractor get() {
    // Each call builds a new interactor, unless this factory is wrapped by a caching provider.
    return provideInstance(module, contextProvider, sessionRememberMeProvider, identityAuthClientProvider);
  }

  /**
   * Resolves the three dependencies in argument order, context first, before calling the module.
   */
  public static LoginInteractor provideInstance(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return proxyLoginInteractor(
        module, contextProvider.get(), sessionRememberMeProvider.get(), identityAuthClientProvider.get());
  }

  public static LoginModule_LoginInteractorFactory create(
      LoginModule module,
      Provider<Context> contextProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new LoginModule_LoginInteractorFactory(
        module, contextProvider, sessionRememberMeProvider, identityAuthClientProvider);
  }

  /**
   * Calls the module directly with ready values and throws NullPointerException with the message
   * if the module returns null.
   */
  public static LoginInteractor proxyLoginInteractor(
      LoginModule instance,
      Context context,
      SessionRememberMe sessionRememberMe,
      IdentityAuthClient IdentityAuthClient) {
    return Preconditions.checkNotNull(
        instance.loginInteractor(context, sessionRememberMe, IdentityAuthClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
