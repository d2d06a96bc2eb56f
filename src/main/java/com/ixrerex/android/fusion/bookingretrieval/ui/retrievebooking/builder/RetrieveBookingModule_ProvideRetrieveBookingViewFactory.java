/*
 * Adapts RetrieveBookingModule.provideRetrieveBookingView to a Provider. get() resolves the
 * wireframe, string loader and string key builder from their providers and passes them to the
 * static method. That method calls the module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;
import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrieveBookingModule_ProvideRetrieveBookingViewFactory implements Factory<RetrieveBookingView> {
  private final RetrieveBookingModule module;

  private final Provider<RetrieveBookingWireframe> wireframeProvider;

  private final Provider<StringLoader> stringLoaderProvider;

  private final Provider<StringKeyBuilder> stringKeyBuilderProvider;

  public RetrieveBookingModule_ProvideRetrieveBookingViewFactory(RetrieveBookingModule module,
      Provider<RetrieveBookingWireframe> wireframeProvider,
      Provider<StringLoader> stringLoaderProvider,
      Provider<StringKeyBuilder> stringKeyBuilderProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.stringLoaderProvider = stringLoaderProvider;
    this.stringKeyBuilderProvider = stringKeyBuilderProvider;
  }

  @Override
  public RetrieveBookingView get() {
    // Each call asks every provider again. In the component the wireframe is cached, while the
    // loader and key builder are re-fetched from CheckInComponent.
    return provideRetrieveBookingView(module, wireframeProvider.get(), stringLoaderProvider.get(), stringKeyBuilderProvider.get());
  }

  public static RetrieveBookingModule_ProvideRetrieveBookingViewFactory create(
      RetrieveBookingModule module, Provider<RetrieveBookingWireframe> wireframeProvider,
      Provider<StringLoader> stringLoaderProvider,
      Provider<StringKeyBuilder> stringKeyBuilderProvider) {
    return new RetrieveBookingModule_ProvideRetrieveBookingViewFactory(module, wireframeProvider, stringLoaderProvider, stringKeyBuilderProvider);
  }

  public static RetrieveBookingView provideRetrieveBookingView(RetrieveBookingModule instance,
      RetrieveBookingWireframe wireframe, StringLoader stringLoader,
      StringKeyBuilder stringKeyBuilder) {
    // Throws NullPointerException if the module's view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveBookingView(wireframe, stringLoader, stringKeyBuilder));
  }
}
