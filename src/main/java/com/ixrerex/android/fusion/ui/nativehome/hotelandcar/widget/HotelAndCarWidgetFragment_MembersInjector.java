/*
 * Sets a HotelAndCarWidgetFragment's viewModel field from a provider, either through injectMembers
 * or through the static injectViewModel that the component calls directly.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget;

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
public final class HotelAndCarWidgetFragment_MembersInjector implements MembersInjector<HotelAndCarWidgetFragment> {
  private final Provider<HotelAndCarWidgetViewModel> viewModelProvider;

  public HotelAndCarWidgetFragment_MembersInjector(
      Provider<HotelAndCarWidgetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HotelAndCarWidgetFragment> create(
      Provider<HotelAndCarWidgetViewModel> viewModelProvider) {
    return new HotelAndCarWidgetFragment_MembersInjector(viewModelProvider);
  }

  // Calls get() on each injection, so whether fragments share a view model depends on the provider
  // passed to create().
  @Override
  public void injectMembers(HotelAndCarWidgetFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so viewModel must stay visible to this package; a private field
  // would break this assignment.
  @InjectedFieldSignature("com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetFragment.viewModel")
  public static void injectViewModel(HotelAndCarWidgetFragment instance,
      HotelAndCarWidgetViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
