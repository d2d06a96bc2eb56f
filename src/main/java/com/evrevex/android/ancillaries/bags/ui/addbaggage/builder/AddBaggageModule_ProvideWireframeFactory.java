/*
 * Exposes the module's wireframe method as a provider. Both get and the static helper call
 * provideWireframe on the held module, which builds the wireframe around the activity the module
 * was given.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe.AddBaggageWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBaggageModule_ProvideWireframeFactory implements Factory<AddBaggageWireframe> {
  private final AddBaggageModule module;

  public AddBaggageModule_ProvideWireframeFactory(AddBaggageModule module) {
    this.module = module;
  }

  @Override
  public AddBaggageWireframe get() {
    return provideWireframe(module);
  }

  public static AddBaggageModule_ProvideWireframeFactory create(AddBaggageModule module) {
    return new AddBaggageModule_ProvideWireframeFactory(module);
  }

  public static AddBaggageWireframe provideWireframe(AddBaggageModule instance) {
    // Fails with NullPointerException on a null result rather than letting it be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
