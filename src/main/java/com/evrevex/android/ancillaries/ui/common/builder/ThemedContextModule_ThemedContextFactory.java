/*
 * Dagger-generated factory for the themed Context. Both get and the static themedContext call the
 * module's provider method, and checkNotNullFromProvides throws if that returns null. Nothing is
 * cached, so each get builds a new wrapper.
 */
package com.evrevex.android.ancillaries.ui.common.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemedContextModule_ThemedContextFactory implements Factory<Context> {
  private final ThemedContextModule module;

  public ThemedContextModule_ThemedContextFactory(ThemedContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return themedContext(module);
  }

  public static ThemedContextModule_ThemedContextFactory create(ThemedContextModule module) {
    return new ThemedContextModule_ThemedContextFactory(module);
  }

  public static Context themedContext(ThemedContextModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.themedContext());
  }
}
