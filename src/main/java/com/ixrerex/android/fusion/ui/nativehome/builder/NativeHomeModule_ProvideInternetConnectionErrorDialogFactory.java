/*
 * Supplies an InternetConnectionErrorDialog from
 * NativeHomeModule.provideInternetConnectionErrorDialog, which takes no inputs, and rejects a null
 * result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativeHomeModule_ProvideInternetConnectionErrorDialogFactory implements Factory<InternetConnectionErrorDialog> {
  private final NativeHomeModule module;

  public NativeHomeModule_ProvideInternetConnectionErrorDialogFactory(NativeHomeModule module) {
    this.module = module;
  }

  @Override
  public InternetConnectionErrorDialog get() {
    // Not cached. Each get asks the module again, so whether callers share one dialog depends on
    // the module method and any wrapper around this factory.
    return provideInternetConnectionErrorDialog(module);
  }

  public static NativeHomeModule_ProvideInternetConnectionErrorDialogFactory create(
      NativeHomeModule module) {
    return new NativeHomeModule_ProvideInternetConnectionErrorDialogFactory(module);
  }

  public static InternetConnectionErrorDialog provideInternetConnectionErrorDialog(
      NativeHomeModule instance) {
    // A null dialog from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectionErrorDialog());
  }
}
