/*
 * Sets the viewModel field of a BestDealsActivity from a BestDealsViewModel provider. The static
 * injectViewModel lets a component that has already resolved the view model write it directly, as
 * DaggerBestDealsComponent does.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BestDealsActivity_MembersInjector implements MembersInjector<BestDealsActivity> {
  private final Provider<BestDealsViewModel> viewModelProvider;

  public BestDealsActivity_MembersInjector(Provider<BestDealsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BestDealsActivity> create(
      Provider<BestDealsViewModel> viewModelProvider) {
    return new BestDealsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BestDealsActivity instance) {
    // One provider lookup per injection. Injecting the same activity twice overwrites the field
    // with whatever the provider returns then.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity.viewModel")
  public static void injectViewModel(BestDealsActivity instance, BestDealsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
