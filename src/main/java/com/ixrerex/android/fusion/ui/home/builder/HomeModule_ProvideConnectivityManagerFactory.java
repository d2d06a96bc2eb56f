/*
 * Dagger-generated factory for the AppConnectivityManager binding. get resolves the Context from
 * its provider and hands it to the module, which builds a DefaultAppConnectivityManager. The
 * static method lets a caller supply the Context directly, and it rejects a null result. Caching
 * is not done here; DaggerHomeComponent wraps this factory in DoubleCheck, so one manager exists
 * per component.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.content.Context;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideConnectivityManagerFactory implements Factory<AppConnectivityManager> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideConnectivityManagerFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConnectivityManager get() {
    // In this component the Context provider is scoped, so every call receives the same Activity.
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static HomeModule_ProvideConnectivityManagerFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static AppConnectivityManager provideConnectivityManager(HomeModule instance,
      Context context) {
    // Throws rather than returning null if the module method yields no manager.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
