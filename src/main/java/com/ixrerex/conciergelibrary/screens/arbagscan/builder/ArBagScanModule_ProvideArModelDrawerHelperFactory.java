/*
 * Supplies an ArModelDrawerHelper by passing the module a Context taken from the context provider.
 * A new Context is requested on each get(), and a null helper from the module raises an exception.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder;

import android.content.Context;

import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.ArModelDrawerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArBagScanModule_ProvideArModelDrawerHelperFactory implements Factory<ArModelDrawerHelper> {
  private final ArBagScanModule module;

  private final Provider<Context> contextProvider;

  public ArBagScanModule_ProvideArModelDrawerHelperFactory(ArBagScanModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArModelDrawerHelper get() {
    // Calls the module again on every get(). Sharing one helper requires wrapping this factory in
    // a caching provider, as the component does.
    return provideArModelDrawerHelper(module, contextProvider.get());
  }

  public static ArBagScanModule_ProvideArModelDrawerHelperFactory create(ArBagScanModule module,
      Provider<Context> contextProvider) {
    return new ArBagScanModule_ProvideArModelDrawerHelperFactory(module, contextProvider);
  }

  public static ArModelDrawerHelper provideArModelDrawerHelper(ArBagScanModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideArModelDrawerHelper(context));
  }
}
