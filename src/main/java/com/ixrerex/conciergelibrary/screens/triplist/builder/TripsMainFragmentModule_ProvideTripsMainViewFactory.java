/*
 * Produces the screen's main view by reading a themed context, an image loader, the config, a card
 * builder and an action sheet adapter from their providers and passing them to the module's
 * provideTripsMainView method. No result is cached here; the component wraps this factory so that
 * repeated requests share one view. The static helper performs the module call and rejects a null
 * result.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripsMainView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_ProvideTripsMainViewFactory implements Factory<TripsMainView> {
  private final TripsMainFragmentModule module;

  // The component passes the themed context provider here, not the parent component's plain
  // context.
  private final Provider<Context> contextProvider;

  private final Provider<TripImageLoader> tripImageLoaderProvider;

  // This provider is not cached. On the first get, config is read here and twice more through the
  // card builder and adapter factories, each read asking the parent component again.
  private final Provider<ConciergeItineraryConfig> configProvider;

  private final Provider<TripCardViewModelBuilder> tripCardViewModelBuilderProvider;

  private final Provider<BaseAdapter> actionSheetAdapterProvider;

  public TripsMainFragmentModule_ProvideTripsMainViewFactory(TripsMainFragmentModule module,
      Provider<Context> contextProvider, Provider<TripImageLoader> tripImageLoaderProvider,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<TripCardViewModelBuilder> tripCardViewModelBuilderProvider,
      Provider<BaseAdapter> actionSheetAdapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tripImageLoaderProvider = tripImageLoaderProvider;
    this.configProvider = configProvider;
    this.tripCardViewModelBuilderProvider = tripCardViewModelBuilderProvider;
    this.actionSheetAdapterProvider = actionSheetAdapterProvider;
  }

  @Override
  public TripsMainView get() {
    // The providers are read left to right. The card builder and adapter come from cached
    // providers, so the view shares the same instances that other callers see.
    return provideTripsMainView(module, contextProvider.get(), tripImageLoaderProvider.get(), configProvider.get(), tripCardViewModelBuilderProvider.get(), actionSheetAdapterProvider.get());
  }

  public static TripsMainFragmentModule_ProvideTripsMainViewFactory create(
      TripsMainFragmentModule module, Provider<Context> contextProvider,
      Provider<TripImageLoader> tripImageLoaderProvider,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<TripCardViewModelBuilder> tripCardViewModelBuilderProvider,
      Provider<BaseAdapter> actionSheetAdapterProvider) {
    return new TripsMainFragmentModule_ProvideTripsMainViewFactory(module, contextProvider, tripImageLoaderProvider, configProvider, tripCardViewModelBuilderProvider, actionSheetAdapterProvider);
  }

  public static TripsMainView provideTripsMainView(TripsMainFragmentModule instance, Context context,
      TripImageLoader imageLoader, ConciergeItineraryConfig config,
      TripCardViewModelBuilder tripCardViewModelBuilder, BaseAdapter actionSheetAdapter) {
    // Throws NullPointerException if the module returns null, so the component never stores a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideTripsMainView(context, imageLoader, config, tripCardViewModelBuilder, actionSheetAdapter));
  }
}
