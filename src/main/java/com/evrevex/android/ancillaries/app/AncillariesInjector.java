/*
 * Declares the contract for wiring the ancillaries screens. An implementation hands out one shared
 * AncillariesComponent, injects the two activities from it, exposes the seat-map and bags
 * injectors, and takes the callback that the component is built with.
 */
package com.evrevex.android.ancillaries.app;

import android.content.Context;

import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.bags.app.BagsInjector;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.seatmaps.app.SeatMapInjector;

public interface AncillariesInjector {

    void inject(ManageAncillariesActivity target);

    void inject(SearchBookingActivity target);

    /**
     * Returns the shared component that each per-activity injection depends on.
     */
    AncillariesComponent getComponent();

    AncillariesComponent buildAncillariesComponent(Context context, AncillariesProvider.Callback callback,
                                                   AncillariesConfig config);

    SeatMapInjector getSeatMapInjector();

    BagsInjector getBagsInjector();

    void setCallback(AncillariesProvider.Callback callback);

}
