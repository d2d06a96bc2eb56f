/*
 * Contract for injecting dependencies into each payment screen's activity, plus access to the
 * shared PaymentComponent that those screen injections build on; DefaultPaymentInjector implements
 * it.
 */
package com.evrevex.android.payment.app;

import com.evrevex.android.payment.app.builder.PaymentComponent;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity;

import java.util.ArrayList;

public interface PaymentInjector {

    void inject(PaymentFormActivity activity);

    /**
     * The supported payment types reach the selection screen's module.
     */
    void inject(PaymentSelectActivity activity, ArrayList<String> supportedPaymentTypes);

    void inject(IdealPaymentActivity activity);

    void inject(ThreeDSOneWebActivity activity);

    PaymentComponent getComponent();
}
