/*
 * Adapts AncillariesModule.provideCallback to Dagger's Factory interface: get() delegates to the
 * static provideCallback, which calls the module and rejects a null result, so a module built with
 * a null callback fails on first injection rather than at construction.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.evrevex.android.ancillaries.AncillariesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AncillariesModule_ProvideCallbackFactory implements Factory<AncillariesProvider.Callback> {
  private final AncillariesModule module;

  public AncillariesModule_ProvideCallbackFactory(AncillariesModule module) {
    this.module = module;
  }

  @Override
  public AncillariesProvider.Callback get() {
    return provideCallback(module);
  }

  public static AncillariesModule_ProvideCallbackFactory create(AncillariesModule module) {
    return new AncillariesModule_ProvideCallbackFactory(module);
  }

  public static AncillariesProvider.Callback provideCallback(AncillariesModule instance) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCallback());
  }
}
