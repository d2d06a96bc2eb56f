/*
 * Supplies the module's application context through Dagger's Factory interface, delegating each
 * get() to the static provideContext so both paths apply the same null check.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AncillariesModule_ProvideContextFactory implements Factory<Context> {
  private final AncillariesModule module;

  public AncillariesModule_ProvideContextFactory(AncillariesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AncillariesModule_ProvideContextFactory create(AncillariesModule module) {
    return new AncillariesModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AncillariesModule instance) {
    // The module already threw on a null context, so this check only catches getApplicationContext
    // having returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
