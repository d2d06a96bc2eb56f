/*
 * Wraps IdealPaymentModule.provideWireframe as a Factory with no provider inputs. Each get builds
 * a new wireframe around the module's stored activity.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import com.evrevex.android.payment.ui.idealpayment.wireframe.IdealPaymentWireframe;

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
public final class IdealPaymentModule_ProvideWireframeFactory implements Factory<IdealPaymentWireframe> {
  private final IdealPaymentModule module;

  public IdealPaymentModule_ProvideWireframeFactory(IdealPaymentModule module) {
    this.module = module;
  }

  @Override
  public IdealPaymentWireframe get() {
    return provideWireframe(module);
  }

  public static IdealPaymentModule_ProvideWireframeFactory create(IdealPaymentModule module) {
    return new IdealPaymentModule_ProvideWireframeFactory(module);
  }

  public static IdealPaymentWireframe provideWireframe(IdealPaymentModule instance) {
    // A null wireframe from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWireframe());
  }
}
