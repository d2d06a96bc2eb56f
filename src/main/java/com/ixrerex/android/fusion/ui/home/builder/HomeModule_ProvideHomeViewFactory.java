/*
 * Dagger-generated factory for the HomeView binding. get resolves the Context and the Picasso
 * instance from their providers, then passes both to the module. The static provideHomeView
 * accepts already resolved values and rejects a null view. In DaggerHomeComponent this factory is
 * wrapped in DoubleCheck, so the single view it produces is shared by the presenter and the
 * fragment.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.content.Context;

import com.ixrerex.android.fusion.ui.home.core.view.HomeView;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideHomeViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Picasso> picassoProvider;

  public HomeModule_ProvideHomeViewFactory(HomeModule module, Provider<Context> contextProvider,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public HomeView get() {
    // Context is resolved before Picasso. Picasso's own factory also needs the Context, which by
    // then the scoped provider has already cached.
    return provideHomeView(module, contextProvider.get(), picassoProvider.get());
  }

  public static HomeModule_ProvideHomeViewFactory create(HomeModule module,
      Provider<Context> contextProvider, Provider<Picasso> picassoProvider) {
    return new HomeModule_ProvideHomeViewFactory(module, contextProvider, picassoProvider);
  }

  public static HomeView provideHomeView(HomeModule instance, Context context, Picasso picasso) {
    // Throws if the module returns null, so the presenter and the fragment never receive a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeView(context, picasso));
  }
}
