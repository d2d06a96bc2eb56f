/*
 * Declares the screen's dependency graph: PaymentSelectModule and ThemedContextModule supply the
 * bindings, PaymentComponent must be given as a dependency, and inject fills the activity's
 * fields.
 */
package com.evrevex.android.payment.ui.paymentselect.builder;

import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;

import dagger.Component;

@Component(
    modules = {PaymentSelectModule.class, ThemedContextModule.class},
    dependencies = PaymentComponent.class
)
public interface PaymentSelectComponent {

  void inject(PaymentSelectActivity activity);

}
