/*
 * Adapts MessagingToolModule.basicWebInteractor to a Factory. Each get() calls the module method
 * again without caching and rejects a null result; single-instance behaviour comes only from the
 * DoubleCheck wrapper the component puts around this factory.
 */
package com.ixrerex.conciergelibrary.screens.messagingtool.builder;

import com.ixrerex.conciergelibrary.screens.messagingtool.core.interactor.MessagingToolInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessagingToolModule_BasicWebInteractorFactory implements Factory<MessagingToolInteractor> {
  private final MessagingToolModule module;

  public MessagingToolModule_BasicWebInteractorFactory(MessagingToolModule module) {
    this.module = module;
  }

  @Override
  public MessagingToolInteractor get() {
    return basicWebInteractor(module);
  }

  public static MessagingToolModule_BasicWebInteractorFactory create(MessagingToolModule module) {
    return new MessagingToolModule_BasicWebInteractorFactory(module);
  }

  public static MessagingToolInteractor basicWebInteractor(MessagingToolModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.basicWebInteractor());
  }
}
