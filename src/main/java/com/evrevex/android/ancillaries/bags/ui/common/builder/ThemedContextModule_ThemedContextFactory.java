/*
 * Dagger factory that obtains the themed Context from a ThemedContextModule. It calls the module
 * method on every get and throws if that method returns null.
 */
package com.evrevex.android.ancillaries.bags.ui.common.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ThemedContextModule_ThemedContextFactory implements Factory<Context> {
  private final ThemedContextModule module;

  public ThemedContextModule_ThemedContextFactory(ThemedContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the binding is not marked nullable.
    return Preconditions.<Context>checkNotNullFromProvides(module.themedContext());
  }

  public static ThemedContextModule_ThemedContextFactory create(ThemedContextModule module) {
    return new ThemedContextModule_ThemedContextFactory(module);
  }

  /**
   * This static form lets a component call the module directly when it needs no factory object.
   */
  public static Context themedContext(ThemedContextModule instance) {
    return Preconditions.<Context>checkNotNullFromProvides(instance.themedContext());
  }
}
