/*
 * Holds the values a booking flow needs and turns them into dependency graphs on demand. One
 * app-level BookingComponent is built from the analytics client the first time it is asked for,
 * then kept in a field. Each call to inject builds a new per-activity graph. That graph depends on
 * the cached component and on a module carrying the activity plus every other constructor value.
 */
package com.ixrerex.android.booking.app;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.booking.app.builder.BookingComponent;
import com.ixrerex.android.booking.app.builder.DaggerBookingComponent;
import com.ixrerex.android.booking.app.builder.modules.BookingModule;
import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.booking.network.WrappedBookingFlowLinksRepository;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;
import com.ixrerex.android.booking.ui.flightbooking.builder.DaggerFlightBookingComponent;
import com.ixrerex.android.booking.ui.flightbooking.builder.FlightBookingModule;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframeCallback;

import java.util.List;

public class DefaultBookingInjector implements BookingInjector {

    private final MttAnalyticsClient analyticsClient;
    private final WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository;
    private final WrappedBookingFlowLinksRepository wrappedBookingFlowLinksRepository;
    private final FlightBookingWireframeCallback callback;
    private final String autoImportRetrievalMethod;
    public final String idealUrlScheme;
    private final boolean allowAjaxScripts;
    private final List<String> listOfSupportedBankIntents;
    private final SharedPreferences sharedPreferences;

    /**
     * Null until getComponent first runs. After that, getComponent returns this same instance for
     * the life of this injector.
     */
    private BookingComponent component;
    private final Gson gson;

    /**
     * No argument is checked or copied here, so the list and the preferences are kept as the same
     * references the caller passed in.
     */
    public DefaultBookingInjector(MttAnalyticsClient analyticsClient,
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
        this.listOfSupportedBankIntents = listOfSupportedBankIntents;
        this.sharedPreferences = sharedPreferences;
        this.idealUrlScheme = idealUrlScheme;
        this.gson = gson;
    }

    @Override
    public BookingComponent getComponent() {
        // On the first call the component is built; later calls reuse it, so every activity
        // injected through this injector shares one analytics binding.
        if (component == null) {
            component = buildBookingComponent();
        }
        return component;
    }

    @Override
    public BookingComponent buildBookingComponent() {
        return DaggerBookingComponent.builder()
                .bookingModule(new BookingModule(analyticsClient))
                .build();
    }

    @Override
    public void inject(FlightBookingActivity activity) {
        // For each activity a new graph is built from the shared component (getComponent may build
        // that first) and a module holding this activity and the stored values. The graph is used
        // once to fill the activity's injected fields.
        DaggerFlightBookingComponent
                .builder()
                .bookingComponent(this.getComponent())
                .flightBookingModule(new FlightBookingModule(activity, wrappedBookingConfigurationRepository,
                        wrappedBookingFlowLinksRepository, callback, autoImportRetrievalMethod,
                        allowAjaxScripts, listOfSupportedBankIntents, sharedPreferences, idealUrlScheme, gson))
                .build()
                .inject(activity);
    }
}
