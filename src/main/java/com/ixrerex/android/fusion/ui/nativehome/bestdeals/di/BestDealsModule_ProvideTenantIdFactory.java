/*
 * Supplies the tenant id String from BestDealsModule.provideTenantId.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BestDealsModule_ProvideTenantIdFactory implements Factory<String> {
  private final BestDealsModule module;

  public BestDealsModule_ProvideTenantIdFactory(BestDealsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideTenantId(module);
  }

  public static BestDealsModule_ProvideTenantIdFactory create(BestDealsModule module) {
    return new BestDealsModule_ProvideTenantIdFactory(module);
  }

  public static String provideTenantId(BestDealsModule module) {
    // A null tenant id fails here. DaggerBestDealsComponent caches the first result through
    // DoubleCheck and feeds it to the list adapter factory.
    return Preconditions.checkNotNullFromProvides(module.provideTenantId());
  }
}
