/*
 * Fills the viewModel field of an InspireMeActivity. injectMembers takes one InspireMeViewModel
 * from the held Provider and hands it to the static setter, which a component can also call
 * directly with its own value.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * This class injects dependencies into the target {@link
 * com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity}
 */
@DaggerGenerated
public final class InspireMeActivity_MembersInjector
    implements MembersInjector<InspireMeActivity> {
  private final Provider<InspireMeViewModel> viewModelProvider;

  public InspireMeActivity_MembersInjector(Provider<InspireMeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InspireMeActivity> create(
      Provider<InspireMeViewModel> viewModelProvider) {
    return new InspireMeActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InspireMeActivity instance) {
    // Each call does a fresh get(), so whether two activities share a view model depends on the
    // Provider's scoping, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity.viewModel")
  public static void injectViewModel(InspireMeActivity instance, InspireMeViewModel viewModel) {
    // Writes the field directly, so the activity's field must not be private.
    instance.viewModel = viewModel;
  }
}
