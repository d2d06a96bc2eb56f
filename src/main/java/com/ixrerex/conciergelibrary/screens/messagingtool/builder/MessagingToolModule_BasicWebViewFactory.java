/*
 * Wraps MessagingToolModule.basicWebView as a Factory. Every get() calls the module method afresh
 * and throws NullPointerException on a null result, so the single-view guarantee rests on the
 * component's DoubleCheck wrapper.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import com.ixrerex.conciergelibrary.screens.messagingtool.core.view.MessagingToolView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessagingToolModule_BasicWebViewFactory implements Factory<MessagingToolView> {
  private final MessagingToolModule module;

  public MessagingToolModule_BasicWebViewFactory(MessagingToolModule module) {
    this.module = module;
  }

  @Override
  public MessagingToolView get() {
    return basicWebView(module);
  }

  public static MessagingToolModule_BasicWebViewFactory create(MessagingToolModule module) {
    return new MessagingToolModule_BasicWebViewFactory(module);
  }

  /**
   * Used by get(), and it can also be called directly with any module instance to skip the factory
   * object.
   */
  public static MessagingToolView basicWebView(MessagingToolModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.basicWebView());
  }
}
