/*
 * Returns the dynamic-link Task for the module's activity intent, asking the module anew on each
 * get and rejecting a null task with NullPointerException.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvidesDynamicLinkFactory implements Factory<Task<PendingDynamicLinkData>> {
  private final SplashModule module;

  public SplashModule_ProvidesDynamicLinkFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Task<PendingDynamicLinkData> get() {
    // Each uncached call starts another lookup on the current intent. The component caches this
    // factory so the presenter sees a single task.
    return providesDynamicLink(module);
  }

  public static SplashModule_ProvidesDynamicLinkFactory create(SplashModule module) {
    return new SplashModule_ProvidesDynamicLinkFactory(module);
  }

  public static Task<PendingDynamicLinkData> providesDynamicLink(SplashModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDynamicLink());
  }
}
