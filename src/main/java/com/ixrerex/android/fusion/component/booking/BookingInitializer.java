/*
 * Hands a fixed set of booking dependencies to the booking module, so that it can be started
 * later. The constructor only records the values. Each call to initialize() then wraps them in a
 * new DefaultBookingInjector and passes it to BookingProvider.init. Building the injector is the
 * only link between the two steps, so any booking dependency must be both stored here and
 * forwarded there.
 */
package com.ixrerex.android.fusion.component.booking;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.booking.BookingProvider;
import com.ixrerex.android.booking.app.DefaultBookingInjector;
import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframeCallback;

import java.util.List;

public class BookingInitializer {

    private final MttAnalyticsClient analyticsClient;
    private final WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository;
    private final WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository;
    private final FlightBookingWireframeCallback callback;
    private final String autoImportRetrievalMethod;
    private final boolean allowAjaxScripts;
    private final List<String> listOfSupportedBankIntents;
    private final Gson gson;
    private final String idealUrlScheme;
    private final SharedPreferences sharedPreferences;

    /**
     * Parameters are stored exactly as passed, with no null checks or defaults. A missing
     * dependency therefore goes unnoticed here and only surfaces when the booking module uses it.
     */
    public BookingInitializer(MttAnalyticsClient analyticsClient,
                              WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository,
                              WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository,
                              FlightBookingWireframeCallback callback,
                              String autoImportRetrievalMethod,
                              boolean allowAjaxScripts,
                              List<String> listOfSupportedBankIntents,
                              SharedPreferences sharedPreferences,
                              String idealUrlScheme,
                              Gson gson) {
        this.analyticsClient = analyticsClient;
        this.wrappedBookingConfigurationRepository = wrappedBookingConfigurationRepository;
        this.wrappedBookingFlowLinksRepository = wrappedBookingFlowLinksRepository;
        this.callback = callback;
        this.autoImportRetrievalMethod = autoImportRetrievalMethod;
        this.allowAjaxScripts = allowAjaxScripts;
        // Only the reference is kept, not a copy. Later changes the caller makes to this list are
        // seen by every injector built from it.
        this.listOfSupportedBankIntents = listOfSupportedBankIntents;
        this.sharedPreferences = sharedPreferences;
        this.idealUrlScheme = idealUrlScheme;
        this.gson = gson;
    }

    public void initialize() {
        // The injector's arguments are positional. sharedPreferences and idealUrlScheme come in
        // the same order as the constructor, not the field order, so new arguments must follow the
        // injector's signature.
        BookingProvider.init(
                new DefaultBookingInjector(analyticsClient,
                        wrappedBookingConfigurationRepository,
                        wrappedBookingFlowLinksRepository,
                        callback,
                        autoImportRetrievalMethod,
                        allowAjaxScripts,
                        listOfSupportedBankIntents,
                        sharedPreferences,
                        idealUrlScheme,
                        gson));
    }
}
