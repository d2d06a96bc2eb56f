/*
 * Turns MenuModule.provideAnalytics into a provider the menu component can wrap. Each get asks the
 * module again, so any caching is left to the caller.
 */
package com.ixrerex.android.fusion.dynamicmenu.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuModule_ProvideAnalyticsFactory implements Factory<MttAnalyticsClient> {
  private final MenuModule module;

  public MenuModule_ProvideAnalyticsFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics(module);
  }

  public static MenuModule_ProvideAnalyticsFactory create(MenuModule module) {
    return new MenuModule_ProvideAnalyticsFactory(module);
  }

  public static MttAnalyticsClient provideAnalytics(MenuModule instance) {
    // A null from the module throws NullPointerException here, so a null client given to
    // MenuModule fails only when it is first requested, not at construction.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
