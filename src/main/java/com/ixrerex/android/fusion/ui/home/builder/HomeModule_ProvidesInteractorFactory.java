/*
 * Supplies a HomeInteractor for Dagger by delegating to HomeModule.providesInteractor, which takes
 * no dependencies; the module is the only state.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import com.ixrerex.android.fusion.ui.home.core.interactor.HomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidesInteractorFactory implements Factory<HomeInteractor> {
  private final HomeModule module;

  public HomeModule_ProvidesInteractorFactory(HomeModule module) {  
    this.module = module;
  }

  @Override
  public HomeInteractor get() {  
    // Calls the module on every get(), with no caching here.
    return providesInteractor(module);
  }

  public static HomeModule_ProvidesInteractorFactory create(HomeModule module) {  
    return new HomeModule_ProvidesInteractorFactory(module);
  }

  public static HomeInteractor providesInteractor(HomeModule instance) {  
    // A null from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesInteractor());
  }
}
