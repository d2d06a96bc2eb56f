/*
 * Produces an IdentityAuthTokenInterceptor by passing an IdentityAuthClient from its provider to
 * ExploreModule.providesIdentityAuthTokenInterceptor, and rejects a null result. It has the same
 * shape as the other module factories: a constructor that stores the module and the provider, a
 * get that reads the provider on each call, and static helpers that create the factory or call the
 * module directly.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import com.ixrerex.android.identity.auth.client.network.interceptor.IdentityAuthTokenInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvidesIdentityAuthTokenInterceptorFactory implements Factory<IdentityAuthTokenInterceptor> {
  private final ExploreModule module;

  private final Provider<IdentityAuthClient> clientProvider;

  public ExploreModule_ProvidesIdentityAuthTokenInterceptorFactory(ExploreModule module,
      Provider<IdentityAuthClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public IdentityAuthTokenInterceptor get() {
    // This class does no caching, so each get asks the client provider again and calls the module
    // method again.
    return providesIdentityAuthTokenInterceptor(module, clientProvider.get());
  }

  public static ExploreModule_ProvidesIdentityAuthTokenInterceptorFactory create(
      ExploreModule module, Provider<IdentityAuthClient> clientProvider) {
    return new ExploreModule_ProvidesIdentityAuthTokenInterceptorFactory(module, clientProvider);
  }

  public static IdentityAuthTokenInterceptor providesIdentityAuthTokenInterceptor(
      ExploreModule instance, IdentityAuthClient client) {
    // A null from the module becomes a NullPointerException here, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesIdentityAuthTokenInterceptor(client));
  }
}
