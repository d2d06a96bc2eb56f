/*
 * Wraps GDPRModule.providesView as a Factory. It takes a Context from its provider and asks the
 * module for a view, throwing NullPointerException if the module returns null.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import android.content.Context;

import com.ixrerex.android.fusion.ui.gdpr.core.view.GDPRView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GDPRModule_ProvidesViewFactory implements Factory<GDPRView> {
  private final GDPRModule module;

  private final Provider<Context> contextProvider;

  public GDPRModule_ProvidesViewFactory(GDPRModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GDPRView get() {
    // Each get fetches the context again and keeps no instance, so the DoubleCheck wrapper in
    // DaggerGDPRComponent decides reuse.
    return providesView(module, contextProvider.get());
  }

  public static GDPRModule_ProvidesViewFactory create(GDPRModule module,
      Provider<Context> contextProvider) {
    return new GDPRModule_ProvidesViewFactory(module, contextProvider);
  }

  public static GDPRView providesView(GDPRModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesView(context));
  }
}
