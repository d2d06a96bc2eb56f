/*
 * Adapts InspireMeModule.providesIdentityAuthTokenInterceptor to a Dagger Factory that builds an
 * IdentityAuthTokenInterceptor from an IdentityAuthClient.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeModule_ProvidesIdentityAuthTokenInterceptorFactory implements Factory<IdentityAuthTokenInterceptor> {
  private final InspireMeModule module;

  private final Provider<IdentityAuthClient> clientProvider;

  public InspireMeModule_ProvidesIdentityAuthTokenInterceptorFactory(InspireMeModule module,
      Provider<IdentityAuthClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * Resolves the client again on every call and asks the module for an interceptor. This factory
   * does no caching, so reuse across calls would have to come from a wrapper such as DoubleCheck.
   */
  @Override
  public IdentityAuthTokenInterceptor get() {
    return providesIdentityAuthTokenInterceptor(module, clientProvider.get());
  }

  public static InspireMeModule_ProvidesIdentityAuthTokenInterceptorFactory create(
      InspireMeModule module, Provider<IdentityAuthClient> clientProvider) {
    return new InspireMeModule_ProvidesIdentityAuthTokenInterceptorFactory(module, clientProvider);
  }

  /**
   * Passes the client straight to the module method and converts a null result into a
   * NullPointerException.
   */
  public static IdentityAuthTokenInterceptor providesIdentityAuthTokenInterceptor(
      InspireMeModule instance, IdentityAuthClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesIdentityAuthTokenInterceptor(client));
  }
}
