/*
 * Supplies an ArBagScanView built by the module from a Context and an ArModelDrawerHelper. Both
 * come from providers on each get(), so the view receives whatever instances those providers
 * return. A null result from the module raises an exception.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder;

import android.content.Context;

import com.ixrerex.conciergelibrary.screens.arbagscan.arhalper.ArModelDrawerHelper;
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArBagScanModule_ProvideArBagScanViewFactory implements Factory<ArBagScanView> {
  private final ArBagScanModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ArModelDrawerHelper> arModelDrawerHelperProvider;

  public ArBagScanModule_ProvideArBagScanViewFactory(ArBagScanModule module,
      Provider<Context> contextProvider,
      Provider<ArModelDrawerHelper> arModelDrawerHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.arModelDrawerHelperProvider = arModelDrawerHelperProvider;
  }

  @Override
  public ArBagScanView get() {
    // The context is fetched before the drawer helper. Nothing is cached here, so each call builds
    // a new view.
    return provideArBagScanView(module, contextProvider.get(), arModelDrawerHelperProvider.get());
  }

  public static ArBagScanModule_ProvideArBagScanViewFactory create(ArBagScanModule module,
      Provider<Context> contextProvider,
      Provider<ArModelDrawerHelper> arModelDrawerHelperProvider) {
    return new ArBagScanModule_ProvideArBagScanViewFactory(module, contextProvider, arModelDrawerHelperProvider);
  }

  public static ArBagScanView provideArBagScanView(ArBagScanModule instance, Context context,
      ArModelDrawerHelper arModelDrawerHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideArBagScanView(context, arModelDrawerHelper));
  }
}
