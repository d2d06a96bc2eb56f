/*
 * Adapts IrsClientModule.clientErrorResponseHandler to the Factory interface. Each get reads a
 * RegistrationRetrofit from the injected provider and hands it to the module method through
 * provideInstance and proxyClientErrorResponseHandler. The result must not be null. The factory
 * holds only the module and the provider, so whether the Retrofit is shared depends on how that
 * provider is scoped.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;
import com.ixrerex.identity.registration.RegistrationRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IrsClientModule_ClientErrorResponseHandlerFactory
    implements Factory<ClientErrorResponseHandler> {
  private final IrsClientModule module;

  /**
   * The Retrofit wrapper is resolved lazily through this provider, once per get call, instead of
   * being captured when the factory is built.
   */
  private final Provider<RegistrationRetrofit> registrationRetrofitProvider;

  public IrsClientModule_ClientErrorResponseHandlerFactory(IrsClientModule module,
      Provider<RegistrationRetrofit> registrationRetrofitProvider) {
    this.module = module;
    this.registrationRetrofitProvider = registrationRetrofitProvider;
  }

  @Override
  public ClientErrorResponseHandler get() {
    return provideInstance(module, registrationRetrofitProvider);
  }

  public static ClientErrorResponseHandler provideInstance(IrsClientModule module,
      Provider<RegistrationRetrofit> registrationRetrofitProvider) {
    // provider.get runs before the module method, so a failure while building the Retrofit
    // surfaces here before any handler is created.
    return proxyClientErrorResponseHandler(module, registrationRetrofitProvider.get());
  }

  public static IrsClientModule_ClientErrorResponseHandlerFactory create(IrsClientModule module,
      Provider<RegistrationRetrofit> registrationRetrofitProvider) {
    return new IrsClientModule_ClientErrorResponseHandlerFactory(module, registrationRetrofitProvider);
  }

  public static ClientErrorResponseHandler proxyClientErrorResponseHandler(
      IrsClientModule instance, RegistrationRetrofit retrofit) {
    // checkNotNull turns a null handler into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.clientErrorResponseHandler(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
