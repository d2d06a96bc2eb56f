/*
 * Adapts SearchBookingModule.provideView to a Factory. get() reads a context from the stored
 * provider and passes it to the module, and the static provideView checks that the module, or a
 * subclass override, did not return null. Nothing is cached here; the component wraps this factory
 * in DoubleCheck.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.builder;

import android.content.Context;

import com.evrevex.android.ancillaries.ui.searchbooking.core.view.SearchBookingView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBookingModule_ProvideViewFactory implements Factory<SearchBookingView> {
  private final SearchBookingModule module;

  private final Provider<Context> contextProvider;

  public SearchBookingModule_ProvideViewFactory(SearchBookingModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchBookingView get() {
    return provideView(module, contextProvider.get());
  }

  public static SearchBookingModule_ProvideViewFactory create(SearchBookingModule module,
      Provider<Context> contextProvider) {
    return new SearchBookingModule_ProvideViewFactory(module, contextProvider);
  }

  public static SearchBookingView provideView(SearchBookingModule instance, Context context) {
    // A null view throws NullPointerException here rather than reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
