/*
 * Declares the component for the IdealPayment screen. It joins IdealPaymentModule and
 * ThemedContextModule with services exported by PaymentComponent, and its one inject method fills
 * an IdealPaymentActivity's injected fields.
 */
package com.evrevex.android.payment.ui.idealpayment.builder;

import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;

import dagger.Component;

/**
 * Interface that describes the behaviour of an {@link IdealPaymentComponent}
 */
@Component(modules = {IdealPaymentModule.class, ThemedContextModule.class}, dependencies = PaymentComponent.class)
public interface IdealPaymentComponent {
    void inject(IdealPaymentActivity bankPaymentActivity);
}
