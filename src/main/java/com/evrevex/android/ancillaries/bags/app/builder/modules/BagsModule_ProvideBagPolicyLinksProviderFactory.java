/*
 * Wraps BagsModule.provideBagPolicyLinksProvider as a Dagger Factory. get() delegates to the
 * static provideBagPolicyLinksProvider, which calls the module and checks the result, so a module
 * built with a null links provider throws a NullPointerException on the first request instead of
 * injecting null.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BagsModule_ProvideBagPolicyLinksProviderFactory
    implements Factory<BagPolicyLinksProvider> {
  private final BagsModule module;

  public BagsModule_ProvideBagPolicyLinksProviderFactory(BagsModule module) {
    this.module = module;
  }

  @Override
  public BagPolicyLinksProvider get() {
    return provideBagPolicyLinksProvider(module);
  }

  public static BagsModule_ProvideBagPolicyLinksProviderFactory create(BagsModule module) {
    return new BagsModule_ProvideBagPolicyLinksProviderFactory(module);
  }

  /**
   * Static so a caller can get the value without a factory instance; create() followed by get() is
   * the instance route to the same call.
   */
  public static BagPolicyLinksProvider provideBagPolicyLinksProvider(BagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBagPolicyLinksProvider());
  }
}
