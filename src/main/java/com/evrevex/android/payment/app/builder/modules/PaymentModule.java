/*
 * Exposes three values fixed at construction: the application Context, the PaymentConfig and the
 * MttAnalyticsClient. Each provider returns the same stored object every time.
 */
package com.evrevex.android.payment.app.builder.modules;

import android.content.Context;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.evrevex.android.payment.PaymentConfig;

import dagger.Provides;

@dagger.Module
public class PaymentModule {
    private final Context context;
    private final MttAnalyticsClient analyticsClient;
    private PaymentConfig paymentConfig;

    public PaymentModule(Context context, PaymentConfig paymentConfig, MttAnalyticsClient analyticsClient) {
        // Stores the application context rather than the one passed in, so an Activity given here
        // is not retained. A null context throws NullPointerException at this line.
        this.context = context.getApplicationContext();
        this.paymentConfig = paymentConfig;
        this.analyticsClient = analyticsClient;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public PaymentConfig providePaymentConfig() {
        return paymentConfig;
    }

    @Provides
    MttAnalyticsClient provideAnalytics() {
        return this.analyticsClient;
    }
}
