/*
 * Creates the screen's view from the Context supplied by its provider, delegating construction to
 * ManageAncillariesModule.provideView. Both get() and the static provideView reject a null result
 * with NullPointerException.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.builder;

import android.content.Context;

import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageAncillariesModule_ProvideViewFactory implements Factory<ManageAncillariesView> {
  private final ManageAncillariesModule module;

  // In the component this is the themed-context provider, so the view receives the themed Context
  // and not the activity.
  private final Provider<Context> contextProvider;

  public ManageAncillariesModule_ProvideViewFactory(ManageAncillariesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageAncillariesView get() {
    // The context is fetched on each call and never cached here.
    return provideView(module, contextProvider.get());
  }

  public static ManageAncillariesModule_ProvideViewFactory create(ManageAncillariesModule module,
      Provider<Context> contextProvider) {
    return new ManageAncillariesModule_ProvideViewFactory(module, contextProvider);
  }

  public static ManageAncillariesView provideView(ManageAncillariesModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideView(context));
  }
}
