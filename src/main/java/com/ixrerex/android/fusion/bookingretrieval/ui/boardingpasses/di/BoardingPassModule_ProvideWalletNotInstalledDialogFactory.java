/*
 * Supplies the WalletNotInstalledDialog binding by calling the module's
 * provideWalletNotInstalledDialog each time get runs. Nothing is cached, so separate calls can
 * yield separate dialogs.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.dialog.WalletNotInstalledDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BoardingPassModule_ProvideWalletNotInstalledDialogFactory implements Factory<WalletNotInstalledDialog> {
  private final BoardingPassModule module;

  public BoardingPassModule_ProvideWalletNotInstalledDialogFactory(BoardingPassModule module) {
    this.module = module;
  }

  @Override
  public WalletNotInstalledDialog get() {
    return provideWalletNotInstalledDialog(module);
  }

  public static BoardingPassModule_ProvideWalletNotInstalledDialogFactory create(
      BoardingPassModule module) {
    return new BoardingPassModule_ProvideWalletNotInstalledDialogFactory(module);
  }

  public static WalletNotInstalledDialog provideWalletNotInstalledDialog(BoardingPassModule instance) {
    // A null dialog from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletNotInstalledDialog());
  }
}
