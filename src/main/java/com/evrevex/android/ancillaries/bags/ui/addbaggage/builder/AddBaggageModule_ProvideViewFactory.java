/*
 * Turns the module's view method into a provider. On each get it takes a context from another
 * provider and returns the module's view for it; a null view is rejected.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import android.content.Context;

import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBaggageModule_ProvideViewFactory implements Factory<AddBaggageView> {
  private final AddBaggageModule module;

  private final Provider<Context> contextProvider;

  public AddBaggageModule_ProvideViewFactory(AddBaggageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddBaggageView get() {
    // The context is fetched fresh on every call, but in the component the result is cached, so
    // the context provider is asked only once per component.
    return provideView(module, contextProvider.get());
  }

  public static AddBaggageModule_ProvideViewFactory create(AddBaggageModule module,
      Provider<Context> contextProvider) {
    return new AddBaggageModule_ProvideViewFactory(module, contextProvider);
  }

  public static AddBaggageView provideView(AddBaggageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
