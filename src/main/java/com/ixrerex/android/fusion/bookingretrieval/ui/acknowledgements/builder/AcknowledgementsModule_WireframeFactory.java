/*
 * Supplies the acknowledgements wireframe by calling the module's wireframe method each time get
 * runs. Any reuse of one instance comes from the wrapping provider, not from this class.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.wireframe.AcknowledgementsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AcknowledgementsModule_WireframeFactory implements Factory<AcknowledgementsWireframe> {
  private final AcknowledgementsModule module;

  public AcknowledgementsModule_WireframeFactory(AcknowledgementsModule module) {
    this.module = module;
  }

  @Override
  public AcknowledgementsWireframe get() {
    return wireframe(module);
  }

  public static AcknowledgementsModule_WireframeFactory create(AcknowledgementsModule module) {
    return new AcknowledgementsModule_WireframeFactory(module);
  }

  public static AcknowledgementsWireframe wireframe(AcknowledgementsModule instance) {
    // Fails at once with an exception if the module returns a null wireframe.
    return Preconditions.checkNotNullFromProvides(instance.wireframe());
  }
}
