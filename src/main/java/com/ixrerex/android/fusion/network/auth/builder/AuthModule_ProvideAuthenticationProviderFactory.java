/*
 * Dagger factory for AuthenticationProvider. get() takes a Context from its provider and calls
 * AuthModule.provideAuthenticationProvider, which returns a SharedPreferences-backed
 * implementation.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.content.Context;

import com.ixrerex.identity.auth.client.AuthenticationProvider;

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
public final class AuthModule_ProvideAuthenticationProviderFactory implements Factory<AuthenticationProvider> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideAuthenticationProviderFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationProvider get() {
    // Creates a new provider on each call; the single instance comes from the app scope on the
    // module method, which the component applies.
    return provideAuthenticationProvider(module, contextProvider.get());
  }

  public static AuthModule_ProvideAuthenticationProviderFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideAuthenticationProviderFactory(module, contextProvider);
  }

  public static AuthenticationProvider provideAuthenticationProvider(AuthModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationProvider(context));
  }
}
