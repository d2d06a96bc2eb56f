/*
 * Dagger factory for AuthenticationService. Each get() resolves the Rx auth client and the guest
 * user provider, then lets AuthModule build the service from them. Both inputs are app-scoped in
 * AuthModule, so services built here share one client and one guest user provider.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.network.auth.GuestUserProvider;
import com.ixrerex.android.identity.auth.client.impl.RxIdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  private final AuthModule module;

  private final Provider<RxIdentityAuthClient> rxClientProvider;

  // Holds a javax.inject.Provider that yields GuestUserProvider instances, not a GuestUserProvider
  // itself.
  private final Provider<GuestUserProvider> guestUserProvider;

  public AuthModule_ProvideAuthenticationServiceFactory(AuthModule module,
      Provider<RxIdentityAuthClient> rxClientProvider,
      Provider<GuestUserProvider> guestUserProvider) {
    this.module = module;
    this.rxClientProvider = rxClientProvider;
    this.guestUserProvider = guestUserProvider;
  }

  @Override
  public AuthenticationService get() {
    // The Rx client is obtained first, which may build the whole session-wrapped identity client
    // chain, and the guest user provider comes second.
    return provideAuthenticationService(module, rxClientProvider.get(), guestUserProvider.get());
  }

  public static AuthModule_ProvideAuthenticationServiceFactory create(AuthModule module,
      Provider<RxIdentityAuthClient> rxClientProvider,
      Provider<GuestUserProvider> guestUserProvider) {
    return new AuthModule_ProvideAuthenticationServiceFactory(module, rxClientProvider, guestUserProvider);
  }

  public static AuthenticationService provideAuthenticationService(AuthModule instance,
      RxIdentityAuthClient rxClient, GuestUserProvider guestUserProvider) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationService(rxClient, guestUserProvider));
  }
}
