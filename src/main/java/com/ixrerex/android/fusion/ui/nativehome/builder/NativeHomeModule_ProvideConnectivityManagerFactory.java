/*
 * Supplies an AppConnectivityManager from NativeHomeModule.provideConnectivityManager, which takes
 * no inputs, and rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativeHomeModule_ProvideConnectivityManagerFactory implements Factory<AppConnectivityManager> {
  private final NativeHomeModule module;

  public NativeHomeModule_ProvideConnectivityManagerFactory(NativeHomeModule module) {
    this.module = module;
  }

  @Override
  public AppConnectivityManager get() {
    // No caching here. Each get calls the module again.
    return provideConnectivityManager(module);
  }

  public static NativeHomeModule_ProvideConnectivityManagerFactory create(NativeHomeModule module) {
    return new NativeHomeModule_ProvideConnectivityManagerFactory(module);
  }

  public static AppConnectivityManager provideConnectivityManager(NativeHomeModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager());
  }
}
