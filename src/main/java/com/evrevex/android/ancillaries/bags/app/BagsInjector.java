/*
 * Contract for the injector that BagsProvider holds: it receives the host callback, exposes and
 * builds the shared BagsComponent, and injects the summary and add-baggage activities.
 */
package com.evrevex.android.ancillaries.bags.app;

import android.content.Context;

import com.evrevex.android.ancillaries.bags.BagsConfig;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;
import com.evrevex.android.ancillaries.bags.ui.summary.BagsSummaryActivity;

public interface BagsInjector {

    void setCallback(BagsProvider.Callback callback);

    BagsComponent getComponent();

    /**
     * Builds a new component on every call; the default implementation caches one only through
     * getComponent.
     */
    BagsComponent buildBagsComponent(Context context, BagsProvider.Callback callback, BagsConfig config);

    void inject(BagsSummaryActivity bagsSummaryActivity);

    void inject(AddBaggageActivity addBaggageActivity);

}
