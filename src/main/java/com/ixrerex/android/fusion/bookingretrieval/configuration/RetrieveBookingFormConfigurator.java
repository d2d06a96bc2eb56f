/*
 * Wraps a Context so the booking retrieval form configuration can be read from its raw JSON
 * resource on demand.
 */
package com.ixrerex.android.fusion.bookingretrieval.configuration;

import android.content.Context;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.utils.ConfigParser;

public class RetrieveBookingFormConfigurator {

    // #################### PROPERTIES ####################

    private Context context;

    // #################### CONSTRUCTORS ####################

    public RetrieveBookingFormConfigurator(Context context) {
        this.context = context;
    }

    // #################### PUBLIC METHODS ####################

    public BookingRetrievalConfiguration getBookingRetrievalConfiguration() {
        // Parses the resource again through ConfigParser on every call; no result is cached here.
        return ConfigParser.parseConfigurationByType(context, BookingRetrievalConfiguration.class, R.raw.configuration_booking_retrieval);
    }

}
