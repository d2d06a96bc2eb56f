/*
 * Supplies the ProfileManagerService binding to Dagger. get() resolves a ProfileManagerRetrofit
 * from the provider and passes it to the module, which asks Retrofit to create the service. The
 * static proxy skips the provider and uses the retrofit it is given. Both paths throw a
 * NullPointerException with the quoted message if the module returns null.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.ixrerex.android.profile.manager.client.ProfileManagerRetrofit;
import com.ixrerex.android.profile.manager.client.ProfileManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyProfileModule_ProvideIdentityRegistrationClientFactory implements Factory<ProfileManagerService> {
  private final LoyaltyProfileModule module;

  private final Provider<ProfileManagerRetrofit> retrofitProvider;

  public LoyaltyProfileModule_ProvideIdentityRegistrationClientFactory(LoyaltyProfileModule module,
      Provider<ProfileManagerRetrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileManagerService get() {
    // The provider is queried before the module call, so any failure while building the Retrofit
    // surfaces here.
    return Preconditions.checkNotNull(module.provideIdentityRegistrationClient(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyProfileModule_ProvideIdentityRegistrationClientFactory create(
      LoyaltyProfileModule module, Provider<ProfileManagerRetrofit> retrofitProvider) {
    return new LoyaltyProfileModule_ProvideIdentityRegistrationClientFactory(module, retrofitProvider);
  }

  public static ProfileManagerService proxyProvideIdentityRegistrationClient(
      LoyaltyProfileModule instance, ProfileManagerRetrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideIdentityRegistrationClient(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
