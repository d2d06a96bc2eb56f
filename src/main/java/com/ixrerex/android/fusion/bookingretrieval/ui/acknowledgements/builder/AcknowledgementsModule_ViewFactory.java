/*
 * Supplies the acknowledgements view by calling the module's view method on each get, with no
 * caching of its own; any reuse comes from the provider that wraps this factory.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AcknowledgementsModule_ViewFactory implements Factory<AcknowledgementsView> {
  private final AcknowledgementsModule module;

  public AcknowledgementsModule_ViewFactory(AcknowledgementsModule module) {
    this.module = module;
  }

  @Override
  public AcknowledgementsView get() {
    return view(module);
  }

  public static AcknowledgementsModule_ViewFactory create(AcknowledgementsModule module) {
    return new AcknowledgementsModule_ViewFactory(module);
  }

  public static AcknowledgementsView view(AcknowledgementsModule instance) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
