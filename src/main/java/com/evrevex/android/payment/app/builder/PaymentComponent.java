/*
 * Declares the payment-wide dependency graph: the modules it draws bindings from and, through its
 * methods, the objects it exposes to the screen-level components built on top of it. Being
 * PaymentScope-annotated, its scoped bindings live as long as one component instance. Each
 * injector's single component therefore shares them across all screens.
 */
package com.evrevex.android.payment.app.builder;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.payment.PaymentConfig;
import com.evrevex.android.payment.app.builder.modules.BooModule;
import com.evrevex.android.payment.app.builder.modules.IdentityAuthClientModule;
import com.evrevex.android.payment.app.builder.modules.OkHttpModule;
import com.evrevex.android.payment.app.builder.modules.PaymentModule;
import com.evrevex.android.payment.app.builder.modules.RxModule;
import com.evrevex.android.payment.network.boo.RxBooService;
import com.evrevex.android.payment.ui.form.builder.PaymentFormModule;
import com.evrevex.android.payment.ui.idealpayment.builder.IdealPaymentModule;
import com.evrevex.android.payment.ui.paymentselect.builder.PaymentSelectModule;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Component;

@PaymentScope
@Component(modules = {
        PaymentModule.class,
        IdentityAuthClientModule.class,
        OkHttpModule.class,
        BooModule.class,
        PaymentFormModule.class,
        PaymentSelectModule.class,
        IdealPaymentModule.class,
        RxModule.class
})
public interface PaymentComponent {

    // Each method below is a binding that the dependent screen components may request; any binding
    // left off this list is not visible to them.
    IdentityAuthClient identityAuthClient();

    // The first call creates the whole Boo chain, including the OkHttp, auth and Gson bindings it
    // needs.
    RxBooService booService();

    Gson gson();

    Context context();

    MttAnalyticsClient mttAnalyticsClient();

    AndroidRxSchedulers androidRxSchedulers();

    PaymentConfig config();

}
