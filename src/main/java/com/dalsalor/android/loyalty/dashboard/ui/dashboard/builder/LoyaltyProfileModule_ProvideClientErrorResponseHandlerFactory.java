/*
 * Supplies a ClientErrorResponseHandler to Dagger. get() first asks the retrofit provider for a
 * ProfileManagerRetrofit, which may build one through the module, and then hands it to
 * provideClientErrorResponseHandler. The static proxy does the same with a retrofit the caller
 * supplies. A null result from the module raises a NullPointerException with the quoted message.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.ixrerex.android.profile.manager.client.ProfileManagerRetrofit;
import com.ixrerex.android.retrofit.client.error.ClientErrorResponseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyProfileModule_ProvideClientErrorResponseHandlerFactory implements Factory<ClientErrorResponseHandler> {
  private final LoyaltyProfileModule module;

  /**
   * Resolved on each get() call rather than at construction, so this factory can be created before
   * any Retrofit exists.
   */
  private final Provider<ProfileManagerRetrofit> retrofitProvider;

  public LoyaltyProfileModule_ProvideClientErrorResponseHandlerFactory(
      LoyaltyProfileModule module, Provider<ProfileManagerRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientErrorResponseHandler get() {
    return Preconditions.checkNotNull(module.provideClientErrorResponseHandler(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyProfileModule_ProvideClientErrorResponseHandlerFactory create(
      LoyaltyProfileModule module, Provider<ProfileManagerRetrofit> retrofitProvider) {
    return new LoyaltyProfileModule_ProvideClientErrorResponseHandlerFactory(module, retrofitProvider);
  }

  public static ClientErrorResponseHandler proxyProvideClientErrorResponseHandler(
      LoyaltyProfileModule instance, ProfileManagerRetrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideClientErrorResponseHandler(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
