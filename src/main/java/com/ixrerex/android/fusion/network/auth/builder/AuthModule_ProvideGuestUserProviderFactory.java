/*
 * Builds `GuestUserProvider` instances for injection by handing an `AuthModule` a `Context` and a
 * `SharedPreferences` taken from their providers. Each `get()` fetches both values again and calls
 * the module method again, so the factory keeps no built instance. The static `create` and
 * `provideGuestUserProvider` let callers build the factory or run the module method directly.
 */
package com.ixrerex.android.fusion.network.auth.builder;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.android.fusion.network.auth.GuestUserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthModule_ProvideGuestUserProviderFactory implements Factory<GuestUserProvider> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthModule_ProvideGuestUserProviderFactory(AuthModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GuestUserProvider get() {
    return provideGuestUserProvider(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AuthModule_ProvideGuestUserProviderFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthModule_ProvideGuestUserProviderFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static GuestUserProvider provideGuestUserProvider(AuthModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // `checkNotNullFromProvides` throws `NullPointerException` if the module returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGuestUserProvider(context, sharedPreferences));
  }
}
