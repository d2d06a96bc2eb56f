/*
 * Supplies AirportsSearchListRepository from SearchActivityModule alone, with no injected
 * dependencies. Because there are no Provider fields, create() needs only the module instance, and
 * get() forwards straight to the module.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.ui.nativehome.repository.AirportsSearchListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchActivityModule_ProvideNativeHomeRepositoryFactory implements Factory<AirportsSearchListRepository> {
  private final SearchActivityModule module;

  public SearchActivityModule_ProvideNativeHomeRepositoryFactory(SearchActivityModule module) {
    this.module = module;
  }

  @Override
  public AirportsSearchListRepository get() {
    return provideNativeHomeRepository(module);
  }

  public static SearchActivityModule_ProvideNativeHomeRepositoryFactory create(
      SearchActivityModule module) {
    return new SearchActivityModule_ProvideNativeHomeRepositoryFactory(module);
  }

  /**
   * The module's provideNativeHomeRepository runs on every invocation. A null result raises
   * NullPointerException instead of being handed on.
   */
  public static AirportsSearchListRepository provideNativeHomeRepository(
      SearchActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeHomeRepository());
  }
}
