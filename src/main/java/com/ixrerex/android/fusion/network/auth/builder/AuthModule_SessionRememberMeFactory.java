/*
 * Supplies a `SessionRememberMe` built by `AuthModule` from a `Context`. Each `get()` fetches the
 * `Context` from its provider and asks the module for a new value. The static `sessionRememberMe`
 * throws `NullPointerException` when the module yields null.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_SessionRememberMeFactory implements Factory<SessionRememberMe> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_SessionRememberMeFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRememberMe get() {
    return sessionRememberMe(module, contextProvider.get());
  }

  public static AuthModule_SessionRememberMeFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_SessionRememberMeFactory(module, contextProvider);
  }

  public static SessionRememberMe sessionRememberMe(AuthModule instance, Context context) {
    // Callers that already hold a module and a `Context` can call this static method directly and
    // skip the provider lookup.
    return Preconditions.checkNotNullFromProvides(instance.sessionRememberMe(context));
  }
}
