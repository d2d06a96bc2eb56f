/*
 * Produces the passenger details view. get() resolves the wireframe and form adapter providers and
 * passes them, with the module, to the static provideView, which rejects a null result with a
 * NullPointerException.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter.PassengerDetailsFormAdapter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.PassengerDetailsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerDetailsModule_ProvideViewFactory implements Factory<PassengerDetailsView> {
  private final PassengerDetailsModule module;

  private final Provider<PassengerDetailsWireframe> wireframeProvider;

  private final Provider<PassengerDetailsFormAdapter> adapterProvider;

  public PassengerDetailsModule_ProvideViewFactory(PassengerDetailsModule module,
      Provider<PassengerDetailsWireframe> wireframeProvider,
      Provider<PassengerDetailsFormAdapter> adapterProvider) {
    this.module = module;
    this.wireframeProvider = wireframeProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public PassengerDetailsView get() {
    // The wireframe is resolved before the adapter. In the component, the adapter's first
    // resolution in turn asks the CheckInComponent for the string key builder and the string
    // loader.
    return provideView(module, wireframeProvider.get(), adapterProvider.get());
  }

  public static PassengerDetailsModule_ProvideViewFactory create(PassengerDetailsModule module,
      Provider<PassengerDetailsWireframe> wireframeProvider,
      Provider<PassengerDetailsFormAdapter> adapterProvider) {
    return new PassengerDetailsModule_ProvideViewFactory(module, wireframeProvider, adapterProvider);
  }

  // Can be called without a factory instance when the wireframe and adapter are already at hand,
  // and it applies the same null check to the module's result.
  public static PassengerDetailsView provideView(PassengerDetailsModule instance,
      PassengerDetailsWireframe wireframe, PassengerDetailsFormAdapter passengerDetailsFormAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(wireframe, passengerDetailsFormAdapter));
  }
}
