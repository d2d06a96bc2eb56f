/*
 * Supplies a NativeHomeViewModel to the Dagger graph by delegating to NativeHomeModule. Each get()
 * asks factoryProvider for a NativeHomeViewModelFactory, passes it to the module's
 * provideNativeHomeViewModel, and rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideNativeHomeViewModelFactory implements Factory<NativeHomeViewModel> {
  private final NativeHomeModule module;

  private final Provider<NativeHomeViewModelFactory> factoryProvider;

  public NativeHomeModule_ProvideNativeHomeViewModelFactory(NativeHomeModule module,
      Provider<NativeHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached here. Every call pulls a value from factoryProvider and runs the module
   * method again, so reuse of one instance depends on whatever wraps this factory.
   */
  @Override
  public NativeHomeViewModel get() {
    return provideNativeHomeViewModel(module, factoryProvider.get());
  }

  public static NativeHomeModule_ProvideNativeHomeViewModelFactory create(NativeHomeModule module,
      Provider<NativeHomeViewModelFactory> factoryProvider) {
    return new NativeHomeModule_ProvideNativeHomeViewModelFactory(module, factoryProvider);
  }

  /**
   * This static entry point runs the module method without a Provider. checkNotNullFromProvides
   * throws NullPointerException if the module returns null, so a null view model never enters the
   * graph.
   */
  public static NativeHomeViewModel provideNativeHomeViewModel(NativeHomeModule instance,
      NativeHomeViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeHomeViewModel(factory));
  }
}
