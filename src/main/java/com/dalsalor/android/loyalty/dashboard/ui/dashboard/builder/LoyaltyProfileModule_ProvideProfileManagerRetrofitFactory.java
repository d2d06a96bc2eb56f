/*
 * Supplies ProfileManagerRetrofit to Dagger. get() fetches a Gson from the provider and passes it
 * to the module, which combines it with the module's stored URL, HTTP client, auth client and
 * tenant id. The static proxy takes the Gson directly. A null from the module raises a
 * NullPointerException with the quoted message.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.google.gson.Gson;
import com.ixrerex.android.profile.manager.client.ProfileManagerRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyProfileModule_ProvideProfileManagerRetrofitFactory implements Factory<ProfileManagerRetrofit> {
  private final LoyaltyProfileModule module;

  private final Provider<Gson> gsonProvider;

  public LoyaltyProfileModule_ProvideProfileManagerRetrofitFactory(LoyaltyProfileModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileManagerRetrofit get() {
    // Each call asks the module again; reuse of the instance comes only from the module's scope
    // annotation.
    return Preconditions.checkNotNull(module.provideProfileManagerRetrofit(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyProfileModule_ProvideProfileManagerRetrofitFactory create(
      LoyaltyProfileModule module, Provider<Gson> gsonProvider) {
    return new LoyaltyProfileModule_ProvideProfileManagerRetrofitFactory(module, gsonProvider);
  }

  public static ProfileManagerRetrofit proxyProvideProfileManagerRetrofit(LoyaltyProfileModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideProfileManagerRetrofit(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
