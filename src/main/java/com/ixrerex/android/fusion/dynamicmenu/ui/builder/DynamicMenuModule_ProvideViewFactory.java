/*
 * Adapts DynamicMenuModule.provideView to a Provider for the view: get calls the static helper,
 * which asks the module for a view and rejects null with NullPointerException.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.builder;

import com.ixrerex.android.fusion.dynamicmenu.ui.core.view.DynamicMenuView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicMenuModule_ProvideViewFactory implements Factory<DynamicMenuView> {
  private final DynamicMenuModule module;

  public DynamicMenuModule_ProvideViewFactory(DynamicMenuModule module) {
    this.module = module;
  }

  @Override
  public DynamicMenuView get() {
    return provideView(module);
  }

  public static DynamicMenuModule_ProvideViewFactory create(DynamicMenuModule module) {
    return new DynamicMenuModule_ProvideViewFactory(module);
  }

  // Each call builds a new view through the module, and any caching is left to the caller.
  public static DynamicMenuView provideView(DynamicMenuModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
