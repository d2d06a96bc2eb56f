/*
 * Connects the module's provideAdapter to a Provider. get() pulls a string key builder and a
 * string loader from the providers it was created with and passes them, with the module, to the
 * static provideAdapter. That static method throws a NullPointerException if the module returns
 * null, so a null adapter never reaches the view.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter.PassengerDetailsFormAdapter;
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
public final class PassengerDetailsModule_ProvideAdapterFactory implements Factory<PassengerDetailsFormAdapter> {
  private final PassengerDetailsModule module;

  private final Provider<StringKeyBuilder> stringKeyBuilderProvider;

  private final Provider<StringLoader> stringLoaderProvider;

  public PassengerDetailsModule_ProvideAdapterFactory(PassengerDetailsModule module,
      Provider<StringKeyBuilder> stringKeyBuilderProvider,
      Provider<StringLoader> stringLoaderProvider) {
    this.module = module;
    this.stringKeyBuilderProvider = stringKeyBuilderProvider;
    this.stringLoaderProvider = stringLoaderProvider;
  }

  // Resolves both string providers on every call and keeps no cache of its own, so reuse of the
  // adapter depends on the DoubleCheck wrapper the component puts around this factory.
  @Override
  public PassengerDetailsFormAdapter get() {
    return provideAdapter(module, stringKeyBuilderProvider.get(), stringLoaderProvider.get());
  }

  public static PassengerDetailsModule_ProvideAdapterFactory create(PassengerDetailsModule module,
      Provider<StringKeyBuilder> stringKeyBuilderProvider,
      Provider<StringLoader> stringLoaderProvider) {
    return new PassengerDetailsModule_ProvideAdapterFactory(module, stringKeyBuilderProvider, stringLoaderProvider);
  }

  public static PassengerDetailsFormAdapter provideAdapter(PassengerDetailsModule instance,
      StringKeyBuilder stringKeyBuilder, StringLoader stringLoader) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(stringKeyBuilder, stringLoader));
  }
}
