/*
 * Dagger factory that supplies BoardingPassOperations. On every get call it pulls an OkHttpClient
 * and an IdentityAuthClient from their providers and passes them to
 * PassbookModule.boardingPassOperations. The static create method builds the factory, and the
 * static method lets callers invoke the module without a factory instance.
 */
package com.ixrerex.android.fusion.bookingretrieval.passbook.builder;

import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.boardingpass.BoardingPassOperations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class PassbookModule_BoardingPassOperationsFactory implements Factory<BoardingPassOperations> {
  private final PassbookModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  public PassbookModule_BoardingPassOperationsFactory(PassbookModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
  }

  @Override
  public BoardingPassOperations get() {
    // Nothing is cached here, so each get call fetches the dependencies again and builds a new
    // object through the module.
    return boardingPassOperations(module, okHttpClientProvider.get(), identityAuthClientProvider.get());
  }

  public static PassbookModule_BoardingPassOperationsFactory create(PassbookModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider) {
    return new PassbookModule_BoardingPassOperationsFactory(module, okHttpClientProvider, identityAuthClientProvider);
  }

  public static BoardingPassOperations boardingPassOperations(PassbookModule instance,
      OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient) {
    // checkNotNullFromProvides makes a null result from the module fail at this point instead of
    // passing null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.boardingPassOperations(okHttpClient, identityAuthClient));
  }
}
