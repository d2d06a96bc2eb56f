/*
 * Wraps the module's interactor method as a provider: get and the static helper both call
 * provideInteractor on the held module and reject a null result. No caching happens here; the
 * component wraps this factory to keep one instance.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.builder;

import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor.AddBaggageInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBaggageModule_ProvideInteractorFactory implements Factory<AddBaggageInteractor> {
  private final AddBaggageModule module;

  public AddBaggageModule_ProvideInteractorFactory(AddBaggageModule module) {
    this.module = module;
  }

  @Override
  public AddBaggageInteractor get() {
    return provideInteractor(module);
  }

  public static AddBaggageModule_ProvideInteractorFactory create(AddBaggageModule module) {
    return new AddBaggageModule_ProvideInteractorFactory(module);
  }

  public static AddBaggageInteractor provideInteractor(AddBaggageModule instance) {
    // Throws NullPointerException if the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor());
  }
}
