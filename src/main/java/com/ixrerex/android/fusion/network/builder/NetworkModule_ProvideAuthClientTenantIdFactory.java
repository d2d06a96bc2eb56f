/*
 * Supplies an `AuthClientTenantIDProvider` by passing a tenant ID string from its provider to
 * `NetworkModule.provideAuthClientTenantId`. Each `get()` reads the string and asks the module
 * again. The static method throws `NullPointerException` if the module returns null, which the
 * module's lambda never is.
 */
package com.ixrerex.android.fusion.network.builder;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideAuthClientTenantIdFactory implements Factory<AuthClientTenantIDProvider> {
  private final NetworkModule module;

  private final Provider<String> tenantIDProvider;

  public NetworkModule_ProvideAuthClientTenantIdFactory(NetworkModule module,
      Provider<String> tenantIDProvider) {
    this.module = module;
    this.tenantIDProvider = tenantIDProvider;
  }

  @Override
  public AuthClientTenantIDProvider get() {
    // The string is read when `get()` runs, so the returned provider holds whatever tenant ID is
    // bound at that moment.
    return provideAuthClientTenantId(module, tenantIDProvider.get());
  }

  public static NetworkModule_ProvideAuthClientTenantIdFactory create(NetworkModule module,
      Provider<String> tenantIDProvider) {
    return new NetworkModule_ProvideAuthClientTenantIdFactory(module, tenantIDProvider);
  }

  public static AuthClientTenantIDProvider provideAuthClientTenantId(NetworkModule instance,
      String tenantID) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthClientTenantId(tenantID));
  }
}
