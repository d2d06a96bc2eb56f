/*
 * Supplies the BoardingPassViewModelProviderFactory binding by passing a PackageManager into the
 * module's provideViewModelFactory. The package manager is resolved from its provider on each get
 * call. Whether the same package manager is reused therefore depends on how that provider was
 * built, not on this class.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel.BoardingPassViewModelProviderFactory;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvideViewModelFactoryFactory implements Factory<BoardingPassViewModelProviderFactory> {
  private final BoardingPassModule module;

  private final Provider<PackageManager> packageManagerProvider;

  public BoardingPassModule_ProvideViewModelFactoryFactory(BoardingPassModule module,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public BoardingPassViewModelProviderFactory get() {
    // Resolving packageManagerProvider here can in turn run the package manager's own module
    // method on first use.
    return provideViewModelFactory(module, packageManagerProvider.get());
  }

  public static BoardingPassModule_ProvideViewModelFactoryFactory create(BoardingPassModule module,
      Provider<PackageManager> packageManagerProvider) {
    return new BoardingPassModule_ProvideViewModelFactoryFactory(module, packageManagerProvider);
  }

  public static BoardingPassViewModelProviderFactory provideViewModelFactory(
      BoardingPassModule instance, PackageManager packageManager) {
    // A null factory from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(packageManager));
  }
}
