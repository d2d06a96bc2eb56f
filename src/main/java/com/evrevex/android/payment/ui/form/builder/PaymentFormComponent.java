package com.evrevex.android.payment.ui.form.builder;

import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.ui.common.builder.ThemedContextModule;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;

import dagger.Component;

/**
 * Interface that describes the behaviour of a {@link PaymentFormComponent}
 */
@PaymentFormScope
@Component(modules = {PaymentFormModule.class, ThemedContextModule.class}, dependencies = PaymentComponent.class)
public interface PaymentFormComponent {

    void inject(PaymentFormActivity activity);
}
