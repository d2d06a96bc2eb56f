/*
 * Declares the boarding pass injection graph under BoardingPassScope, drawing on CheckInComponent
 * and BoardingPassModule to fill BoardingPassActivity's injected members.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.di;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.BoardingPassActivity;

import dagger.Component;

@BoardingPassScope
@Component(
  dependencies = CheckInComponent.class,
  modules = {
    BoardingPassModule.class
  }
)
public interface BoardingPassComponent {
  void inject(BoardingPassActivity activity);
}
