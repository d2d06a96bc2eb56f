/*
 * Creates the interactor for the component by resolving Resources from its provider and calling
 * the module's interactor method. Calls go from get to provideInstance to the proxy, which rejects
 * a null result with NullPointerException. The factory keeps no instance: every get resolves
 * Resources again and makes a new interactor, and any caching comes from whatever wraps this
 * factory.
 */
package com.ixrerex.registration.modules.forgotpasswordsent.builder;

import android.content.res.Resources;

import com.ixrerex.registration.modules.forgotpasswordsent.core.interactor.ForgotPasswordSentInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordSentModule_ForgetPasswordSentInteractorFactory
    implements Factory<ForgotPasswordSentInteractor> {
  private final ForgotPasswordSentModule module;

  private final Provider<Resources> resourcesProvider;

  public ForgotPasswordSentModule_ForgetPasswordSentInteractorFactory(
      ForgotPasswordSentModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ForgotPasswordSentInteractor get() {
    return provideInstance(module, resourcesProvider);
  }

  public static ForgotPasswordSentInteractor provideInstance(
      ForgotPasswordSentModule module, Provider<Resources> resourcesProvider) {
    // Resources is fetched at call time, not at construction, so a failing provider only fails
    // when an interactor is actually requested.
    return proxyForgetPasswordSentInteractor(module, resourcesProvider.get());
  }

  public static ForgotPasswordSentModule_ForgetPasswordSentInteractorFactory create(
      ForgotPasswordSentModule module, Provider<Resources> resourcesProvider) {
    return new ForgotPasswordSentModule_ForgetPasswordSentInteractorFactory(module, resourcesProvider);
  }

  /** Proxies {@link ForgotPasswordSentModule#forgetPasswordSentInteractor(Resources)}. */
  public static ForgotPasswordSentInteractor proxyForgetPasswordSentInteractor(
      ForgotPasswordSentModule instance, Resources resources) {
    return Preconditions.checkNotNull(
        instance.forgetPasswordSentInteractor(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
