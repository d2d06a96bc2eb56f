/*
 * Supplies an ArBagScanInteractor by calling the module's provideArBagScanInteractor.
 * checkNotNullFromProvides turns a null result into an exception. The factory itself keeps no
 * instance, so each get() calls the module again, and any caching comes from a wrapper around it.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder;

import com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor.ArBagScanInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArBagScanModule_ProvideArBagScanInteractorFactory implements Factory<ArBagScanInteractor> {
  private final ArBagScanModule module;

  public ArBagScanModule_ProvideArBagScanInteractorFactory(ArBagScanModule module) {
    this.module = module;
  }

  @Override
  public ArBagScanInteractor get() {
    return provideArBagScanInteractor(module);
  }

  public static ArBagScanModule_ProvideArBagScanInteractorFactory create(ArBagScanModule module) {
    return new ArBagScanModule_ProvideArBagScanInteractorFactory(module);
  }

  // Static entry point shared by get() and by callers that hold the module but no factory.
  public static ArBagScanInteractor provideArBagScanInteractor(ArBagScanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArBagScanInteractor());
  }
}
