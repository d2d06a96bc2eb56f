/*
 * Dagger factory for the view binding. It holds only the module because provideView takes no
 * parameters, and get delegates to the static provideView, which throws a NullPointerException if
 * the module returns null.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.CheckInCompleteView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInCompleteModule_ProvideViewFactory implements Factory<CheckInCompleteView> {
  private final CheckInCompleteModule module;

  public CheckInCompleteModule_ProvideViewFactory(CheckInCompleteModule module) {
    this.module = module;
  }

  @Override
  public CheckInCompleteView get() {
    // Nothing is cached here; each get call asks the module for a new view.
    return provideView(module);
  }

  public static CheckInCompleteModule_ProvideViewFactory create(CheckInCompleteModule module) {
    return new CheckInCompleteModule_ProvideViewFactory(module);
  }

  public static CheckInCompleteView provideView(CheckInCompleteModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
