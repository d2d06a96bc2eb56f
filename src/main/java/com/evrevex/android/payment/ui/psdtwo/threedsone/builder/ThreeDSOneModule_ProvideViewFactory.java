/*
 * Produces the ThreeDSWebView by handing the module a Context taken from contextProvider on each
 * get(). The component passes the themed context here and caches the result with DoubleCheck.
 */
package com.evrevex.android.payment.ui.psdtwo.threedsone.builder;

import android.content.Context;

import com.evrevex.android.payment.ui.psdtwo.threedsone.core.view.ThreeDSWebView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ThreeDSOneModule_ProvideViewFactory implements Factory<ThreeDSWebView> {
  private final ThreeDSOneModule module;

  private final Provider<Context> contextProvider;

  public ThreeDSOneModule_ProvideViewFactory(ThreeDSOneModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreeDSWebView get() {
    return provideView(module, contextProvider.get());
  }

  public static ThreeDSOneModule_ProvideViewFactory create(ThreeDSOneModule module,
      Provider<Context> contextProvider) {
    return new ThreeDSOneModule_ProvideViewFactory(module, contextProvider);
  }

  // Rejects a null view from the module with a NullPointerException, so injected activities never
  // receive a null web view.
  public static ThreeDSWebView provideView(ThreeDSOneModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
