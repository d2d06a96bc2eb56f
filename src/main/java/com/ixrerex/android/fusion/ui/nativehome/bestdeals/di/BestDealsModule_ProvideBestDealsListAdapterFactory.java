/*
 * Builds a BestDealsListAdapter through BestDealsModule.provideBestDealsListAdapter, passing an
 * AirportsHelper and a tenant id string pulled from providers. In DaggerBestDealsComponent both
 * providers are DoubleCheck-wrapped. The helper and tenant id passed here are therefore the same
 * objects the component hands to its other consumers.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BestDealsModule_ProvideBestDealsListAdapterFactory implements Factory<BestDealsListAdapter> {
  private final BestDealsModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  /**
   * Typed only as String, so the component's wiring decides which String binding fills it; here it
   * is the module's tenant id.
   */
  private final Provider<String> tenantIdProvider;

  public BestDealsModule_ProvideBestDealsListAdapterFactory(BestDealsModule module,
      Provider<AirportsHelper> airportsHelperProvider, Provider<String> tenantIdProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
    this.tenantIdProvider = tenantIdProvider;
  }

  @Override
  public BestDealsListAdapter get() {
    // The helper is fetched before the tenant id. With the component's wiring, each comes from a
    // factory that already rejects null.
    return provideBestDealsListAdapter(module, airportsHelperProvider.get(), tenantIdProvider.get());
  }

  public static BestDealsModule_ProvideBestDealsListAdapterFactory create(BestDealsModule module,
      Provider<AirportsHelper> airportsHelperProvider, Provider<String> tenantIdProvider) {
    return new BestDealsModule_ProvideBestDealsListAdapterFactory(module, airportsHelperProvider, tenantIdProvider);
  }

  public static BestDealsListAdapter provideBestDealsListAdapter(BestDealsModule module,
      AirportsHelper airportsHelper, String tenantId) {
    return Preconditions.checkNotNullFromProvides(module.provideBestDealsListAdapter(airportsHelper, tenantId));
  }
}
