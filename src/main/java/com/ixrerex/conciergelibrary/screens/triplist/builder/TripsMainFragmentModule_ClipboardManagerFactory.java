/*
 * Produces the screen's ClipboardManager by reading a Context from its provider on each get and
 * passing it to the module's clipboardManager method. The static helper null-checks the result and
 * throws if the module returns null.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final TripsMainFragmentModule module;

  private final Provider<Context> contextProvider;

  public TripsMainFragmentModule_ClipboardManagerFactory(TripsMainFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return clipboardManager(module, contextProvider.get());
  }

  public static TripsMainFragmentModule_ClipboardManagerFactory create(TripsMainFragmentModule module,
      Provider<Context> contextProvider) {
    return new TripsMainFragmentModule_ClipboardManagerFactory(module, contextProvider);
  }

  // Lets a caller that already holds a Context get the manager without going through a provider.
  public static ClipboardManager clipboardManager(TripsMainFragmentModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.clipboardManager(context));
  }
}
