/*
 * Turns a Retrofit instance into a BestDealsApi through the module's providesBestDealsApi. The
 * factory keeps the module and a Retrofit provider. get() resolves Retrofit and delegates to the
 * static helper, which null-checks the result.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.api.BestDealsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvidesBestDealsApiFactory implements Factory<BestDealsApi> {
  private final BestDealsWidgetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BestDealsWidgetModule_ProvidesBestDealsApiFactory(BestDealsWidgetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BestDealsApi get() {
    // Retrofit is requested from its provider on each call, so the API object is built against
    // whatever instance that binding returns.
    return providesBestDealsApi(module, retrofitProvider.get());
  }

  public static BestDealsWidgetModule_ProvidesBestDealsApiFactory create(
      BestDealsWidgetModule module, Provider<Retrofit> retrofitProvider) {
    return new BestDealsWidgetModule_ProvidesBestDealsApiFactory(module, retrofitProvider);
  }

  public static BestDealsApi providesBestDealsApi(BestDealsWidgetModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBestDealsApi(retrofit));
  }
}
