/*
 * Contract for deciding whether a flight booking URL string, possibly null, is acceptable.
 */
package com.ixrerex.android.booking.ui.flightbooking.validator

interface FlightBookingUrlValidator {

    fun isUrlValid(urlString: String?): Boolean

}
