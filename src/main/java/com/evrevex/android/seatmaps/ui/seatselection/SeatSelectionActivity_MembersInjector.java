/*
 * Sets the presenter and view fields of a SeatSelectionActivity from two providers, following
 * Dagger's MembersInjector contract. injectMembers fetches the presenter first, then the view, and
 * assigns each through the static helpers, which the component in the builder package also calls
 * directly without creating an injector.
 */
package com.evrevex.android.seatmaps.ui.seatselection;

import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.SeatSelectionPresenter;
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionActivity_MembersInjector implements MembersInjector<SeatSelectionActivity> {
  private final Provider<SeatSelectionPresenter> presenterProvider;

  private final Provider<SeatSelectionView> viewProvider;

  public SeatSelectionActivity_MembersInjector(Provider<SeatSelectionPresenter> presenterProvider,
      Provider<SeatSelectionView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SeatSelectionActivity> create(
      Provider<SeatSelectionPresenter> presenterProvider,
      Provider<SeatSelectionView> viewProvider) {
    return new SeatSelectionActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SeatSelectionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity.presenter")
  public static void injectPresenter(SeatSelectionActivity instance,
      SeatSelectionPresenter presenter) {
    // Assigning directly from another class means the activity's presenter field, and likewise its
    // view field, cannot be private.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity.view")
  public static void injectView(SeatSelectionActivity instance, SeatSelectionView view) {
    instance.view = view;
  }
}
