/*
 * Adapts IrsClientModule.identityRegistrationClient to the Factory interface. get pulls the
 * current RegistrationRetrofit from its provider and passes it through provideInstance and
 * proxyIdentityRegistrationClient to the module. The module then creates the interface
 * implementation from that Retrofit. A null result is rejected. The factory stores no client, so
 * repeated get calls create new proxies unless the provider or an outer cache returns the same
 * instance.
 */
package com.ixrerex.registration.dagger.modules;

import com.ixrerex.identity.registration.IdentityRegistrationClient;
import com.ixrerex.identity.registration.RegistrationRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IrsClientModule_IdentityRegistrationClientFactory
    implements Factory<IdentityRegistrationClient> {
  private final IrsClientModule module;

  /**
   * The Retrofit dependency is read through this provider on every get, so the factory can be
   * built before the Retrofit exists.
   */
  private final Provider<RegistrationRetrofit> registrationRetrofitProvider;

  public IrsClientModule_IdentityRegistrationClientFactory(IrsClientModule module,
      Provider<RegistrationRetrofit> registrationRetrofitProvider) {
    this.module = module;
    this.registrationRetrofitProvider = registrationRetrofitProvider;
  }

  @Override
  public IdentityRegistrationClient get() {
    return provideInstance(module, registrationRetrofitProvider);
  }

  public static IdentityRegistrationClient provideInstance(IrsClientModule module,
      Provider<RegistrationRetrofit> registrationRetrofitProvider) {
    // The Retrofit is resolved first, then passed to the module, so any failure building it
    // propagates from this line.
    return proxyIdentityRegistrationClient(module, registrationRetrofitProvider.get());
  }

  public static IrsClientModule_IdentityRegistrationClientFactory create(IrsClientModule module,
      Provider<RegistrationRetrofit> registrationRetrofitProvider) {
    return new IrsClientModule_IdentityRegistrationClientFactory(module, registrationRetrofitProvider);
  }

  public static IdentityRegistrationClient proxyIdentityRegistrationClient(IrsClientModule instance,
      RegistrationRetrofit registrationRetrofit) {
    // A null client from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.identityRegistrationClient(registrationRetrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
