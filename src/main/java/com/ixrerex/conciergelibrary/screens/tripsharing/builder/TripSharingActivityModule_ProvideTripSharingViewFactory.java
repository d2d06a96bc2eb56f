/*
 * Supplies a TripSharingView by handing a Context from the held provider to the module's
 * provideTripSharingView. It does this through a static method that can also be called with a
 * Context directly.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder;

import android.content.Context;

import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripSharingActivityModule_ProvideTripSharingViewFactory implements Factory<TripSharingView> {
  private final TripSharingActivityModule module;

  private final Provider<Context> contextProvider;

  public TripSharingActivityModule_ProvideTripSharingViewFactory(TripSharingActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripSharingView get() {
    // The context is fetched anew on each call; caching of the view is left to the caller, which
    // in the component is DoubleCheck.
    return provideTripSharingView(module, contextProvider.get());
  }

  public static TripSharingActivityModule_ProvideTripSharingViewFactory create(
      TripSharingActivityModule module, Provider<Context> contextProvider) {
    return new TripSharingActivityModule_ProvideTripSharingViewFactory(module, contextProvider);
  }

  public static TripSharingView provideTripSharingView(TripSharingActivityModule instance,
      Context context) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTripSharingView(context));
  }
}
