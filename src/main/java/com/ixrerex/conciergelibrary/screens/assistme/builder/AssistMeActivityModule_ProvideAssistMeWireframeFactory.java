/*
 * Adapts the module's wireframe binding to a Factory with no further inputs, since the module
 * already holds the activity it needs.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import com.ixrerex.conciergelibrary.screens.assistme.wireframe.AssistMeWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistMeActivityModule_ProvideAssistMeWireframeFactory implements Factory<AssistMeWireframe> {
  private final AssistMeActivityModule module;

  public AssistMeActivityModule_ProvideAssistMeWireframeFactory(AssistMeActivityModule module) {
    this.module = module;
  }

  @Override
  public AssistMeWireframe get() {
    // Delegates to the static method, so both paths run the same null check.
    return provideAssistMeWireframe(module);
  }

  public static AssistMeActivityModule_ProvideAssistMeWireframeFactory create(
      AssistMeActivityModule module) {
    return new AssistMeActivityModule_ProvideAssistMeWireframeFactory(module);
  }

  public static AssistMeWireframe provideAssistMeWireframe(AssistMeActivityModule instance) {
    // A null wireframe from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistMeWireframe());
  }
}
