/*
 * Supplies a ProfileLoginWebViewModelFactory to a Dagger graph by taking one value from each of
 * four providers and passing them to ProfileLoginModule.webViewViewModelFactory. The get() path
 * resolves the providers on every call. The static proxy method takes values that are already
 * resolved. Both paths reject a null result from the module in the same way.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.ixrerex.identity.auth.client.sso.AuthProvider;
import com.ixrerex.identity.auth.client.sso.AuthResult;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProfileLoginModule_WebViewViewModelFactoryFactory implements Factory<ProfileLoginWebViewModelFactory> {
  private final ProfileLoginModule module;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<AuthResult> authResultProvider;

  public ProfileLoginModule_WebViewViewModelFactoryFactory(ProfileLoginModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthProvider> authProvider, Provider<AuthResult> authResultProvider) {
    this.module = module;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authProvider = authProvider;
    this.authResultProvider = authResultProvider;
  }

  @Override
  public ProfileLoginWebViewModelFactory get() {
    // Each call asks every provider for a value, in the order client, dispatcher, auth provider,
    // auth result, so whether values are shared depends on each provider's own scoping. A null
    // from the module makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.webViewViewModelFactory(identityAuthClientProvider.get(), dispatcherProvider.get(), authProvider.get(), authResultProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor: it only stores the providers and calls none of them, so
   * nothing is resolved until get().
   */
  public static ProfileLoginModule_WebViewViewModelFactoryFactory create(ProfileLoginModule module,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthProvider> authProvider, Provider<AuthResult> authResultProvider) {
    return new ProfileLoginModule_WebViewViewModelFactoryFactory(module, identityAuthClientProvider, dispatcherProvider, authProvider, authResultProvider);
  }

  /**
   * Skips the providers entirely: the caller passes concrete values, and the same non-null check
   * as get() applies.
   */
  public static ProfileLoginWebViewModelFactory proxyWebViewViewModelFactory(
      ProfileLoginModule instance, IdentityAuthClient identityAuthClient,
      CoroutineDispatcher dispatcher, AuthProvider authProvider, AuthResult authResult) {
    return Preconditions.checkNotNull(instance.webViewViewModelFactory(identityAuthClient, dispatcher, authProvider, authResult), "Cannot return null from a non-@Nullable @Provides method");
  }
}
