/*
 * Turns TripImageLoaderModule.provideImageLoader into a Factory for TripImageLoader. Its only
 * dependency is a Provider<Picasso>, which get() asks for a Picasso that then goes to the module
 * method. The Picasso is fetched every time get() runs, so this factory adds no reuse of its own.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripImageLoaderModule_ProvideImageLoaderFactory
    implements Factory<TripImageLoader> {
  private final TripImageLoaderModule module;

  private final Provider<Picasso> picassoProvider;

  public TripImageLoaderModule_ProvideImageLoaderFactory(
      TripImageLoaderModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public TripImageLoader get() {
    return provideImageLoader(module, picassoProvider.get());
  }

  public static TripImageLoaderModule_ProvideImageLoaderFactory create(
      TripImageLoaderModule module, Provider<Picasso> picassoProvider) {
    return new TripImageLoaderModule_ProvideImageLoaderFactory(module, picassoProvider);
  }

  /**
   * Static form of get(); a null loader from the module raises NullPointerException.
   */
  public static TripImageLoader provideImageLoader(TripImageLoaderModule instance, Picasso picasso) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoader(picasso));
  }
}
