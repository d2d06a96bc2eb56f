/*
 * Wraps MessagingToolModule.basicWebWireframe as a Factory. Each get() calls the module method
 * again and checks the result for null; caching to one wireframe per component is done by the
 * component's DoubleCheck wrapper, not here.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import com.ixrerex.conciergelibrary.screens.messagingtool.wireframe.MessagingToolWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessagingToolModule_BasicWebWireframeFactory implements Factory<MessagingToolWireframe> {
  private final MessagingToolModule module;

  public MessagingToolModule_BasicWebWireframeFactory(MessagingToolModule module) {
    this.module = module;
  }

  @Override
  public MessagingToolWireframe get() {
    return basicWebWireframe(module);
  }

  public static MessagingToolModule_BasicWebWireframeFactory create(MessagingToolModule module) {
    return new MessagingToolModule_BasicWebWireframeFactory(module);
  }

  public static MessagingToolWireframe basicWebWireframe(MessagingToolModule instance) {
    // With the module as shown, the result is a new DefaultMessagingToolWireFrame and is never
    // null. The check fires only if a subclass of the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.basicWebWireframe());
  }
}
