/*
 * Supplies the SeatSelectionView by passing a Context from the given provider to the module's
 * provideSeatMapBaseView. get() pulls the context on each call and delegates to the static method,
 * which throws NullPointerException if the module returns null.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder;

import android.content.Context;

import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionModule_ProvideSeatMapBaseViewFactory implements Factory<SeatSelectionView> {
  private final SeatSelectionModule module;

  private final Provider<Context> contextProvider;

  public SeatSelectionModule_ProvideSeatMapBaseViewFactory(SeatSelectionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatSelectionView get() {
    // No caching happens here; the component wraps this factory in DoubleCheck, which is what
    // limits the view to one per component.
    return provideSeatMapBaseView(module, contextProvider.get());
  }

  public static SeatSelectionModule_ProvideSeatMapBaseViewFactory create(
      SeatSelectionModule module, Provider<Context> contextProvider) {
    return new SeatSelectionModule_ProvideSeatMapBaseViewFactory(module, contextProvider);
  }

  public static SeatSelectionView provideSeatMapBaseView(SeatSelectionModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatMapBaseView(context));
  }
}
