/*
 * Dagger factory for CachedUser. Each get() fetches a Context and calls AuthModule.cachedUser,
 * which builds the cache with the app's version code.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.content.Context;

import com.ixrerex.registration.common.cache.CachedUser;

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
public final class AuthModule_CachedUserFactory implements Factory<CachedUser> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_CachedUserFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CachedUser get() {
    // This class creates a new CachedUser on each call; the app scope on the module method is what
    // keeps one.
    return cachedUser(module, contextProvider.get());
  }

  public static AuthModule_CachedUserFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_CachedUserFactory(module, contextProvider);
  }

  public static CachedUser cachedUser(AuthModule instance, Context context) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.cachedUser(context));
  }
}
