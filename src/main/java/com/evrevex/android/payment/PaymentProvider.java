/*
 * Keeps one process-wide PaymentInjector in a static field that init sets and get and component
 * read; each later init call replaces it, and the returned PaymentProvider instance holds no
 * state.
 */
package com.evrevex.android.payment;

import androidx.annotation.NonNull;

import com.evrevex.android.payment.app.PaymentInjector;
import com.evrevex.android.payment.app.builder.PaymentComponent;

public class PaymentProvider {

    private static PaymentInjector paymentInjector;
    public static PaymentProvider init(@NonNull PaymentInjector injector) {
        paymentInjector = injector;
        return new PaymentProvider();
    }

    public static PaymentInjector get() {
        if (paymentInjector == null) {
            throw new IllegalStateException("Did you forget to call PaymentProvider.init in your application class?");
        }
        return paymentInjector;
    }

    /**
     * Unlike get, reads the field without a check, so calling this before init throws
     * NullPointerException.
     */
    public static PaymentComponent component() {
        return paymentInjector.getComponent();
    }
}
