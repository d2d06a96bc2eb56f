/*
 * Adapts SessionModule.provideSessionRememberMe to the Factory interface. Each get resolves a
 * Context from the injected provider and passes it with the module through provideInstance and
 * proxyProvideSessionRememberMe. The module method's result must not be null. The factory holds
 * only the module and the provider and caches no SessionRememberMe itself.
 */
package com.ixrerex.registration.dagger.modules;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSessionRememberMeFactory
    implements Factory<SessionRememberMe> {
  private final SessionModule module;

  /**
   * The Context is read through this provider on every get, not captured at construction.
   */
  private final Provider<Context> contextProvider;

  public SessionModule_ProvideSessionRememberMeFactory(SessionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionRememberMe get() {
    return provideInstance(module, contextProvider);
  }

  public static SessionRememberMe provideInstance(SessionModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved before the module method runs, so an exception from the Context
    // provider prevents the session object from being returned.
    return proxyProvideSessionRememberMe(module, contextProvider.get());
  }

  public static SessionModule_ProvideSessionRememberMeFactory create(SessionModule module,
      Provider<Context> contextProvider) {
    return new SessionModule_ProvideSessionRememberMeFactory(module, contextProvider);
  }

  public static SessionRememberMe proxyProvideSessionRememberMe(SessionModule instance,
      Context context) {
    // If the module was built with a null SessionRememberMe, this throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSessionRememberMe(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
