/*
 * Dagger factory for CredentialsProvider. get() takes a Context from its provider and calls
 * AuthModule.provideCredentialsProvider, which returns a SharedPreferences-backed store.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.content.Context;

import com.ixrerex.identity.auth.client.CredentialsProvider;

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
public final class AuthModule_ProvideCredentialsProviderFactory implements Factory<CredentialsProvider> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  public AuthModule_ProvideCredentialsProviderFactory(AuthModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CredentialsProvider get() {
    // Builds a new store on each call; the app scope on the module method, applied by the
    // component, is what makes consumers share one.
    return provideCredentialsProvider(module, contextProvider.get());
  }

  public static AuthModule_ProvideCredentialsProviderFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new AuthModule_ProvideCredentialsProviderFactory(module, contextProvider);
  }

  public static CredentialsProvider provideCredentialsProvider(AuthModule instance,
      Context context) {
    // A null module result raises a NullPointerException here rather than reaching the identity
    // client.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsProvider(context));
  }
}
