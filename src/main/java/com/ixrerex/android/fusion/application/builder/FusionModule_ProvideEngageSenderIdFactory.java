/*
 * Dagger factory for the String bound under ENGAGE_SENDER_ID. get() resolves a Context and has
 * FusionModule read the sender id through Context.getString. That call reads the same resources as
 * getResources().getString.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideEngageSenderIdFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Looked up lazily inside get(), so no Context is needed when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideEngageSenderIdFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideEngageSenderId(module, contextProvider.get());
  }

  public static FusionModule_ProvideEngageSenderIdFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideEngageSenderIdFactory(module, contextProvider);
  }

  public static String provideEngageSenderId(FusionModule instance, Context context) {
    // A missing resource throws Resources.NotFoundException in the module; a null result throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEngageSenderId(context));
  }
}
