/*
 * Assigns a PaxSelectorViewModel to a PaxSelectorFragment's viewModel field. The value comes
 * either from a stored provider through injectMembers or is passed directly to the static
 * injectViewModel.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaxSelectorFragment_MembersInjector implements MembersInjector<PaxSelectorFragment> {
  private final Provider<PaxSelectorViewModel> viewModelProvider;

  public PaxSelectorFragment_MembersInjector(Provider<PaxSelectorViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PaxSelectorFragment> create(
      Provider<PaxSelectorViewModel> viewModelProvider) {
    return new PaxSelectorFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PaxSelectorFragment instance) {
    // Calls get on every injection. DaggerPaxSelectorComponent skips this path and passes its own
    // cached provider's value to injectViewModel, so every fragment one component injects gets the
    // same view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment.viewModel")
  public static void injectViewModel(PaxSelectorFragment instance, PaxSelectorViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
