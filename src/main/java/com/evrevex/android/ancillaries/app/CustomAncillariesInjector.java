/*
 * Reuses all of DefaultAncillariesInjector and changes only how SearchBookingActivity is injected,
 * binding CustomSearchBookingModule in place of SearchBookingModule. The shared component,
 * callback handling and ManageAncillariesActivity injection all come from the parent.
 */
package com.evrevex.android.ancillaries.app;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.evrevex.android.ancillaries.AncillariesConfig;
import com.evrevex.android.ancillaries.ui.common.builder.ThemedContextModule;
import com.evrevex.android.ancillaries.ui.searchbooking.SearchBookingActivity;
import com.evrevex.android.ancillaries.ui.searchbooking.builder.CustomSearchBookingModule;
import com.evrevex.android.ancillaries.ui.searchbooking.builder.DaggerSearchBookingComponent;
import com.evrevex.android.ancillaries.utils.PaymentOptionsCallback;
import com.evrevex.android.seatmaps.app.SeatMapInjector;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

import okhttp3.OkHttpClient;

public class CustomAncillariesInjector extends DefaultAncillariesInjector {

    public CustomAncillariesInjector(Context context, AncillariesConfig ancillariesConfig,
                                     IdentityAuthClient identityAuthClient, OkHttpClient okHttpClient,
                                     Gson gson, SeatMapInjector seatMapInjector,
                                     PaymentOptionsCallback paymentOptionsCallback,
                                     ContactUsLinksRepository contactUsLinksRepository) {
        // Goes through the parent's shorter constructor, so no BagsInjector or analytics client is
        // set: getBagsInjector returns null and ManageAncillariesModule receives a null analytics
        // client.
        super(context, ancillariesConfig, identityAuthClient, okHttpClient, gson,
                seatMapInjector, paymentOptionsCallback, contactUsLinksRepository);
    }

    @Override public void inject(SearchBookingActivity target) {
        // Builds a fresh search-booking component on each call on top of getComponent(), so the
        // callback must already be set or the parent's null check rejects it on first use.
        DaggerSearchBookingComponent.builder()
                .ancillariesComponent(getComponent())
                .themedContextModule(new ThemedContextModule(target))
                .searchBookingModule(new CustomSearchBookingModule(target))
                .build()
                .inject(target);
    }
}
