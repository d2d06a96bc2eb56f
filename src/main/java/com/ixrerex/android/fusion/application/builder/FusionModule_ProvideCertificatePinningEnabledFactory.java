/*
 * Dagger factory for the String bound under IS_CERTIFICATE_PINNING_ENABLED. get() resolves a
 * Context and asks FusionModule for the flag's raw resource text.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideCertificatePinningEnabledFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Called again on each get(); no result is kept here.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideCertificatePinningEnabledFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideCertificatePinningEnabled(module, contextProvider.get());
  }

  public static FusionModule_ProvideCertificatePinningEnabledFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideCertificatePinningEnabledFactory(module, contextProvider);
  }

  public static String provideCertificatePinningEnabled(FusionModule instance, Context context) {
    // Returns text rather than a boolean, so any parsing happens in the code that injects it; a
    // null value throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificatePinningEnabled(context));
  }
}
