/*
 * Supplies an ArBagScanWireframe from the module's provideArBagScanWireframe, which takes no
 * inputs. A null result raises an exception. The factory keeps no instance, so caching, if any,
 * happens in the provider that wraps it.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder;

import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.ArBagScanWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArBagScanModule_ProvideArBagScanWireframeFactory implements Factory<ArBagScanWireframe> {
  private final ArBagScanModule module;

  public ArBagScanModule_ProvideArBagScanWireframeFactory(ArBagScanModule module) {
    this.module = module;
  }

  @Override
  public ArBagScanWireframe get() {
    return provideArBagScanWireframe(module);
  }

  public static ArBagScanModule_ProvideArBagScanWireframeFactory create(ArBagScanModule module) {
    return new ArBagScanModule_ProvideArBagScanWireframeFactory(module);
  }

  public static ArBagScanWireframe provideArBagScanWireframe(ArBagScanModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArBagScanWireframe());
  }
}
