/*
 * Dagger factory for the themed Context binding. get() goes through the static themedContext
 * helper, which calls the module's provider method and rejects a null result. create() builds a
 * factory bound to one module instance, and every get() on it asks that same module again.
 */
package com.ixrerex.conciergelibrary.screens.common.builder;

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
    // Throws when the module's provider returns null, so injected code never receives a null
    // Context.
    return Preconditions.checkNotNullFromProvides(instance.themedContext());
  }
}
