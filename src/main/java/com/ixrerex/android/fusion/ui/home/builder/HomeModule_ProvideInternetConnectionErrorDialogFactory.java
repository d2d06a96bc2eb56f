/*
 * Dagger-generated factory for the InternetConnectionErrorDialog binding. get resolves the Context
 * from its provider and passes it to the module, which builds a
 * DefaultInternetConnectionErrorDialog. The static method takes an already resolved Context and
 * throws if the module returns null. DaggerHomeComponent wraps the factory in DoubleCheck, so the
 * presenter receives one dialog per component.
 */
package com.ixrerex.android.fusion.ui.home.builder;

import android.content.Context;

import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideInternetConnectionErrorDialogFactory implements Factory<InternetConnectionErrorDialog> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  public HomeModule_ProvideInternetConnectionErrorDialogFactory(HomeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionErrorDialog get() {
    // With the scoped Context provider, the dialog is always built on the module's Activity.
    return provideInternetConnectionErrorDialog(module, contextProvider.get());
  }

  public static HomeModule_ProvideInternetConnectionErrorDialogFactory create(HomeModule module,
      Provider<Context> contextProvider) {
    return new HomeModule_ProvideInternetConnectionErrorDialogFactory(module, contextProvider);
  }

  public static InternetConnectionErrorDialog provideInternetConnectionErrorDialog(HomeModule instance,
      Context context) {
    // Throws instead of handing a null dialog to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetConnectionErrorDialog(context));
  }
}
