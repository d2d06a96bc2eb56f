/*
 * Dagger factory for the locale binding. On each get() it takes a Context from the injected
 * provider and asks the EngageModule instance for a Kotlin Function0<Locale>, so consumers receive
 * a function and get the Locale only when they invoke it.
 */
package com.ixrerex.android.fusion.messaging.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModule_ProvideFusionLocaleProviderFactory implements Factory<Function0<Locale>> {
  private final EngageModule module;

  private final Provider<Context> contextProvider;

  public EngageModule_ProvideFusionLocaleProviderFactory(EngageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<Locale> get() {
    return provideFusionLocaleProvider(module, contextProvider.get());
  }

  public static EngageModule_ProvideFusionLocaleProviderFactory create(EngageModule module,
      Provider<Context> contextProvider) {
    return new EngageModule_ProvideFusionLocaleProviderFactory(module, contextProvider);
  }

  public static Function0<Locale> provideFusionLocaleProvider(EngageModule instance,
      Context context) {
    // The null check covers only the function object, not the Locale it returns later.
    return Preconditions.checkNotNullFromProvides(instance.provideFusionLocaleProvider(context));
  }
}
