/*
 * Holds the two module name strings, bookingRetrieval and passengerDetails; the private
 * constructor blocks instantiation.
 */
package com.ixrerex.android.fusion.bookingretrieval.constants;

public final class ModuleNames {

    public static final String MODULE_NAME_BOOKING_RETRIEVAL = "bookingRetrieval";
    public static final String MODULE_NAME_PASSENGER_DETAILS = "passengerDetails";
    
    private ModuleNames(){
    }
}
