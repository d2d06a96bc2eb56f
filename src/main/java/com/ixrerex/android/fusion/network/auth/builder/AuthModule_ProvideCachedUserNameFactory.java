/*
 * Dagger factory for CachedUserName. get() fetches a Context and calls
 * AuthModule.provideCachedUserName, which builds the cache with the module's fixed version.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.content.Context;

import com.ixrerex.registration.common.cache.CachedUserName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideCachedUserNameFactory implements Factory<CachedUserName> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideCachedUserNameFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CachedUserName get() {
    // The module method is unscoped, so each injection of CachedUserName runs this and receives a
    // new instance.
    return provideCachedUserName(module, contextProvider.get());
  }

  public static AuthModule_ProvideCachedUserNameFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideCachedUserNameFactory(module, contextProvider);
  }

  public static CachedUserName provideCachedUserName(AuthModule instance, Context context) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCachedUserName(context));
  }
}
