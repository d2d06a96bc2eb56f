/*
 * Supplies an IdentityAuthTokenInterceptor by passing an IdentityAuthClient, obtained from its
 * provider at each get(), to InspireMeWidgetModule.providesIdentityAuthTokenInterceptor. The
 * single dependency comes in through create() or the constructor and goes out through the static
 * provides method. A null result is rejected before it reaches any caller.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvidesIdentityAuthTokenInterceptorFactory implements Factory<IdentityAuthTokenInterceptor> {
  private final InspireMeWidgetModule module;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public InspireMeWidgetModule_ProvidesIdentityAuthTokenInterceptorFactory(
      InspireMeWidgetModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public IdentityAuthTokenInterceptor get() {
    // The auth client is fetched here rather than stored, so whatever the provider returns at the
    // moment of the call is what the interceptor is built from.
    return providesIdentityAuthTokenInterceptor(module, identityAuthClientProvider.get());
  }

  public static InspireMeWidgetModule_ProvidesIdentityAuthTokenInterceptorFactory create(
      InspireMeWidgetModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new InspireMeWidgetModule_ProvidesIdentityAuthTokenInterceptorFactory(module, identityAuthClientProvider);
  }

  public static IdentityAuthTokenInterceptor providesIdentityAuthTokenInterceptor(
      InspireMeWidgetModule module, IdentityAuthClient identityAuthClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesIdentityAuthTokenInterceptor(identityAuthClient));
  }
}
