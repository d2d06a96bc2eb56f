/*
 * Adapts the module's view binding to a Factory, taking the Context from the supplied provider at
 * each get() and passing it to the module method.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import android.content.Context;

import com.ixrerex.conciergelibrary.screens.assistme.core.view.AssistMeView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssistMeActivityModule_ProvideAssistMeViewFactory implements Factory<AssistMeView> {
  private final AssistMeActivityModule module;

  // Supplies the Context handed to the view; in the component below it comes from the themed
  // context module.
  private final Provider<Context> contextProvider;

  public AssistMeActivityModule_ProvideAssistMeViewFactory(AssistMeActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssistMeView get() {
    return provideAssistMeView(module, contextProvider.get());
  }

  public static AssistMeActivityModule_ProvideAssistMeViewFactory create(
      AssistMeActivityModule module, Provider<Context> contextProvider) {
    return new AssistMeActivityModule_ProvideAssistMeViewFactory(module, contextProvider);
  }

  public static AssistMeView provideAssistMeView(AssistMeActivityModule instance,
      Context context) {
    // Rejects a null view from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAssistMeView(context));
  }
}
