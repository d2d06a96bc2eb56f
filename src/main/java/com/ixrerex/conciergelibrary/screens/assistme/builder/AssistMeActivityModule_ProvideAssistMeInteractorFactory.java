/*
 * Wraps the module's interactor binding as a Factory: get() calls the static
 * provideAssistMeInteractor, which calls the module method and rejects a null result.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import com.ixrerex.conciergelibrary.screens.assistme.core.interactor.AssistMeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistMeActivityModule_ProvideAssistMeInteractorFactory implements Factory<AssistMeInteractor> {
  private final AssistMeActivityModule module;

  public AssistMeActivityModule_ProvideAssistMeInteractorFactory(AssistMeActivityModule module) {
    this.module = module;
  }

  @Override
  public AssistMeInteractor get() {
    // No caching here; each call makes a new interactor unless a wrapper around this factory
    // caches it.
    return provideAssistMeInteractor(module);
  }

  public static AssistMeActivityModule_ProvideAssistMeInteractorFactory create(
      AssistMeActivityModule module) {
    return new AssistMeActivityModule_ProvideAssistMeInteractorFactory(module);
  }

  public static AssistMeInteractor provideAssistMeInteractor(AssistMeActivityModule instance) {
    // Throws NullPointerException if the module method returns null, since a @Provides method may
    // not yield null here.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistMeInteractor());
  }
}
