/*
 * Supplies the trip list's action-sheet BaseAdapter to Dagger. It delegates to
 * TripsMainFragmentModule.providesActionSheetAdapter, passing a Context and a
 * ConciergeItineraryConfig taken from their providers. Each get() call asks both providers afresh
 * and calls the module again, so any reuse of an adapter comes from how the binding is scoped, not
 * from this factory.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_ProvidesActionSheetAdapterFactory implements Factory<BaseAdapter> {
  private final TripsMainFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  public TripsMainFragmentModule_ProvidesActionSheetAdapterFactory(TripsMainFragmentModule module,
      Provider<Context> contextProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
  }

  @Override
  public BaseAdapter get() {
    // Providers are resolved at call time, not at construction, so the dependencies are looked up
    // only when an adapter is actually requested.
    return providesActionSheetAdapter(module, contextProvider.get(), conciergeItineraryConfigProvider.get());
  }

  public static TripsMainFragmentModule_ProvidesActionSheetAdapterFactory create(
      TripsMainFragmentModule module, Provider<Context> contextProvider,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    return new TripsMainFragmentModule_ProvidesActionSheetAdapterFactory(module, contextProvider, conciergeItineraryConfigProvider);
  }

  public static BaseAdapter providesActionSheetAdapter(TripsMainFragmentModule instance,
      Context context, ConciergeItineraryConfig conciergeItineraryConfig) {
    // A null adapter from the module fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesActionSheetAdapter(context, conciergeItineraryConfig));
  }
}
