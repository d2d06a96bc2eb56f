/*
 * Builds the TripSegmentsView from an Android Context, TripImageLoader, SegmentsItemTypesBuilder,
 * CheckInConfig, BoardingPassViewModelBuilder and ConciergeItineraryConfig through the module's
 * provideTripSegmentsFragmentView. The module also exposes provideItemTypesBuilder and
 * provideCheckInConfig, each built from ConciergeItineraryConfig. Depending on how the component
 * wires these providers, the view can receive the config both directly and through those two
 * objects. Each get() resolves all six providers and then calls the module, which must not return
 * null.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentsItemTypesBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvideTripSegmentsFragmentViewFactory implements Factory<TripSegmentsView> {
  private final TripSegmentsActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TripImageLoader> tripImageLoaderProvider;

  /**
   * The module's provideItemTypesBuilder returns this type, but the component decides which
   * binding fills this provider.
   */
  private final Provider<SegmentsItemTypesBuilder> typesBuilderProvider;

  /**
   * Same pattern as the types builder: the module's provideCheckInConfig returns this type, but
   * the provider passed in is chosen by the component.
   */
  private final Provider<CheckInConfig> checkInConfigProvider;

  private final Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider;

  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  public TripSegmentsActivityModule_ProvideTripSegmentsFragmentViewFactory(
      TripSegmentsActivityModule module, Provider<Context> contextProvider,
      Provider<TripImageLoader> tripImageLoaderProvider,
      Provider<SegmentsItemTypesBuilder> typesBuilderProvider,
      Provider<CheckInConfig> checkInConfigProvider,
      Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tripImageLoaderProvider = tripImageLoaderProvider;
    this.typesBuilderProvider = typesBuilderProvider;
    this.checkInConfigProvider = checkInConfigProvider;
    this.boardingPassViewModelBuilderProvider = boardingPassViewModelBuilderProvider;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
  }

  @Override
  public TripSegmentsView get() {
    // Providers are called left to right, Context first and ConciergeItineraryConfig last. If the
    // types builder and check-in config come from the module's own config-based methods, the
    // config binding is asked more than once per view.
    return provideTripSegmentsFragmentView(module, contextProvider.get(), tripImageLoaderProvider.get(), typesBuilderProvider.get(), checkInConfigProvider.get(), boardingPassViewModelBuilderProvider.get(), conciergeItineraryConfigProvider.get());
  }

  public static TripSegmentsActivityModule_ProvideTripSegmentsFragmentViewFactory create(
      TripSegmentsActivityModule module, Provider<Context> contextProvider,
      Provider<TripImageLoader> tripImageLoaderProvider,
      Provider<SegmentsItemTypesBuilder> typesBuilderProvider,
      Provider<CheckInConfig> checkInConfigProvider,
      Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    return new TripSegmentsActivityModule_ProvideTripSegmentsFragmentViewFactory(module, contextProvider, tripImageLoaderProvider, typesBuilderProvider, checkInConfigProvider, boardingPassViewModelBuilderProvider, conciergeItineraryConfigProvider);
  }

  /**
   * Used by get() as well. A null view from the module throws NullPointerException.
   */
  public static TripSegmentsView provideTripSegmentsFragmentView(TripSegmentsActivityModule instance,
      Context context, TripImageLoader tripImageLoader, SegmentsItemTypesBuilder typesBuilder,
      CheckInConfig checkInConfig, BoardingPassViewModelBuilder boardingPassViewModelBuilder,
      ConciergeItineraryConfig conciergeItineraryConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripSegmentsFragmentView(context, tripImageLoader, typesBuilder, checkInConfig, boardingPassViewModelBuilder, conciergeItineraryConfig));
  }
}
