/*
 * Wraps AlreadyMemberModule.alreadyMemberWireframe() as a Dagger Factory; the static create and
 * proxy methods let the component build the factory, or call the module, without an existing
 * factory instance.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import com.ixrerex.registration.modules.alreadymember.wireframe.AlreadyMemberWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyMemberModule_AlreadyMemberWireframeFactory
    implements Factory<AlreadyMemberWireframe> {
  private final AlreadyMemberModule module;

  public AlreadyMemberModule_AlreadyMemberWireframeFactory(AlreadyMemberModule module) {
    this.module = module;
  }

  @Override
  public AlreadyMemberWireframe get() {
    // Each call reaches the module again and builds a new wireframe from the stored activity.
    return provideInstance(module);
  }

  public static AlreadyMemberWireframe provideInstance(AlreadyMemberModule module) {
    return proxyAlreadyMemberWireframe(module);
  }

  public static AlreadyMemberModule_AlreadyMemberWireframeFactory create(
      AlreadyMemberModule module) {
    return new AlreadyMemberModule_AlreadyMemberWireframeFactory(module);
  }

  public static AlreadyMemberWireframe proxyAlreadyMemberWireframe(AlreadyMemberModule instance) {
    // A null from the module ends here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.alreadyMemberWireframe(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
