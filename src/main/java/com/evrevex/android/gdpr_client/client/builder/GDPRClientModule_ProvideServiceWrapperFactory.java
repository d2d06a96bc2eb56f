/*
 * Builds a GDPRServiceWrapper from an OkHttpClient and a Gson through GDPRClientModule. The
 * Factory form resolves both dependencies from their providers on every get() and rejects a null
 * wrapper with NullPointerException. The static proxy takes ready instances and returns the
 * module's result with no null check.
 */
package com.evrevex.android.gdpr_client.client.builder;

import com.google.gson.Gson;
import com.evrevex.android.gdpr_client.network.GDPRServiceWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GDPRClientModule_ProvideServiceWrapperFactory
    implements Factory<GDPRServiceWrapper> {
  private final GDPRClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public GDPRClientModule_ProvideServiceWrapperFactory(
      GDPRClientModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GDPRServiceWrapper get() {
    // The client is requested before the Gson, since arguments are evaluated left to right.
    // Nothing is cached, so each call invokes the module again.
    return Preconditions.checkNotNull(
        module.provideServiceWrapper(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GDPRServiceWrapper> create(
      GDPRClientModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new GDPRClientModule_ProvideServiceWrapperFactory(module, clientProvider, gsonProvider);
  }

  /** Proxies {@link GDPRClientModule#provideServiceWrapper(OkHttpClient, Gson)}. */
  public static GDPRServiceWrapper proxyProvideServiceWrapper(
      GDPRClientModule instance, OkHttpClient client, Gson gson) {
    return instance.provideServiceWrapper(client, gson);
  }
}
