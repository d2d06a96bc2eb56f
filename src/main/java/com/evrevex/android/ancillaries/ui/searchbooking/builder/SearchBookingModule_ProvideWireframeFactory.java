/*
 * Adapts SearchBookingModule.provideWireframe to a Factory. It resolves the callback provider on
 * each get() and passes the callback to the module through the static provideWireframe. Because
 * the call goes through the module instance, a subclass such as CustomSearchBookingModule swaps in
 * its own wireframe here with no change to this class.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.ui.searchbooking.wireframes.SearchBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBookingModule_ProvideWireframeFactory implements Factory<SearchBookingWireframe> {
  private final SearchBookingModule module;

  private final Provider<AncillariesProvider.Callback> callbackProvider;

  public SearchBookingModule_ProvideWireframeFactory(SearchBookingModule module,
      Provider<AncillariesProvider.Callback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public SearchBookingWireframe get() {
    return provideWireframe(module, callbackProvider.get());
  }

  public static SearchBookingModule_ProvideWireframeFactory create(SearchBookingModule module,
      Provider<AncillariesProvider.Callback> callbackProvider) {
    return new SearchBookingModule_ProvideWireframeFactory(module, callbackProvider);
  }

  public static SearchBookingWireframe provideWireframe(SearchBookingModule instance,
      AncillariesProvider.Callback ancillariesCallback) {
    // Throws NullPointerException if the module returns null, so a wireframe override must always
    // return an object.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe(ancillariesCallback));
  }
}
