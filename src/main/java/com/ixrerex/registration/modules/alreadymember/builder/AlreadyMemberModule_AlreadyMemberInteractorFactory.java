/*
 * Adapts AlreadyMemberModule.alreadyMemberInteractor() to Dagger's Factory interface, so the
 * component can ask for an interactor on demand.
 */
package com.ixrerex.registration.modules.alreadymember.builder;

import com.ixrerex.registration.modules.alreadymember.core.interactor.AlreadyMemberInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyMemberModule_AlreadyMemberInteractorFactory
    implements Factory<AlreadyMemberInteractor> {
  private final AlreadyMemberModule module;

  public AlreadyMemberModule_AlreadyMemberInteractorFactory(AlreadyMemberModule module) {
    this.module = module;
  }

  @Override
  public AlreadyMemberInteractor get() {
    // Calls the module again on every get; reuse comes only from the DoubleCheck wrapper that the
    // component puts around this factory.
    return provideInstance(module);
  }

  public static AlreadyMemberInteractor provideInstance(AlreadyMemberModule module) {
    return proxyAlreadyMemberInteractor(module);
  }

  public static AlreadyMemberModule_AlreadyMemberInteractorFactory create(
      AlreadyMemberModule module) {
    return new AlreadyMemberModule_AlreadyMemberInteractorFactory(module);
  }

  public static AlreadyMemberInteractor proxyAlreadyMemberInteractor(AlreadyMemberModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of being passed on.
    return Preconditions.checkNotNull(
        instance.alreadyMemberInteractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
