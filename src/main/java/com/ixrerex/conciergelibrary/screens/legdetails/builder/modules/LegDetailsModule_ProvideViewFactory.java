/*
 * Factory that produces the leg details view. It resolves the image loader, themed context, config
 * and data provider from its providers and passes them to the module's provideView. The module
 * call is virtual, so the kind of view depends on the subclass: a flight module chooses between
 * two map styles and an image view based on its location count, while the car and hotel modules
 * always return a markers-only map. A base-class module throws. A null result fails with
 * NullPointerException.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegDetailsModule_ProvideViewFactory implements Factory<LegDetailsView> {
  private final LegDetailsModule module;

  private final Provider<TripImageLoader> imageLoaderProvider;

  private final Provider<Context> themedContextProvider;

  private final Provider<ConciergeItineraryConfig> configProvider;

  private final Provider<LegDetailsDataProvider> legDetailsDataProvider;

  public LegDetailsModule_ProvideViewFactory(
      LegDetailsModule module,
      Provider<TripImageLoader> imageLoaderProvider,
      Provider<Context> themedContextProvider,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<LegDetailsDataProvider> legDetailsDataProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.themedContextProvider = themedContextProvider;
    this.configProvider = configProvider;
    this.legDetailsDataProvider = legDetailsDataProvider;
  }

  @Override
  public LegDetailsView get() {
    // The data provider is resolved last of the four inputs. All four are resolved on every call,
    // including the image loader, which only the flight module's no-location case uses.
    return provideView(module, imageLoaderProvider.get(), themedContextProvider.get(), configProvider.get(), legDetailsDataProvider.get());
  }

  public static LegDetailsModule_ProvideViewFactory create(
      LegDetailsModule module,
      Provider<TripImageLoader> imageLoaderProvider,
      Provider<Context> themedContextProvider,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<LegDetailsDataProvider> legDetailsDataProvider) {
    return new LegDetailsModule_ProvideViewFactory(module, imageLoaderProvider, themedContextProvider, configProvider, legDetailsDataProvider);
  }

  public static LegDetailsView provideView(LegDetailsModule instance, TripImageLoader imageLoader,
      Context context, ConciergeItineraryConfig config, LegDetailsDataProvider detailsDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(imageLoader, context, config, detailsDataProvider));
  }
}
