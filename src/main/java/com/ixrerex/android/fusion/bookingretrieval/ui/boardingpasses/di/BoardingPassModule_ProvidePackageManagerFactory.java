/*
 * Supplies the PackageManager binding by calling the module's providePackageManager on each get.
 * No value is stored, so repeated calls reach the module each time.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final BoardingPassModule module;

  public BoardingPassModule_ProvidePackageManagerFactory(BoardingPassModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module);
  }

  public static BoardingPassModule_ProvidePackageManagerFactory create(BoardingPassModule module) {
    return new BoardingPassModule_ProvidePackageManagerFactory(module);
  }

  public static PackageManager providePackageManager(BoardingPassModule instance) {
    // A null package manager fails here, before any factory that depends on it is built.
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager());
  }
}
