/*
 * Exposes BagsModule.provideCallback through Dagger's Factory interface. Each get() re-reads the
 * module's callback field and passes it through Preconditions.checkNotNullFromProvides, so the
 * same callback object comes back on every call and a null one raises a NullPointerException.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.evrevex.android.ancillaries.bags.BagsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BagsModule_ProvideCallbackFactory implements Factory<BagsProvider.Callback> {
  private final BagsModule module;

  public BagsModule_ProvideCallbackFactory(BagsModule module) {
    this.module = module;
  }

  @Override
  public BagsProvider.Callback get() {
    return provideCallback(module);
  }

  public static BagsModule_ProvideCallbackFactory create(BagsModule module) {
    return new BagsModule_ProvideCallbackFactory(module);
  }

  public static BagsProvider.Callback provideCallback(BagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallback());
  }
}
