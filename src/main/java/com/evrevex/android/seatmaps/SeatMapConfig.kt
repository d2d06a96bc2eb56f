/*
 * Holds the airline-specific settings for seat maps: tenant ID, Boo endpoint, check-in and mmb
 * config details, airline name and included fare classes. Builder collects these values one at a
 * time. build() then creates the config and runs verify() before returning it, so each built
 * config has had all six fields checked.
 */
package com.evrevex.android.seatmaps

import com.evrevex.android.seatmaps.utils.PreConditions
import com.evrevex.android.seatmaps.utils.SeatMapConfigDetails

/**
 * Provides airline specific initialisation configuration settings
 *
 * @param tenantID - The tenant ID for use with the Boo Service
 * @param booEndpoint - The URL for the Boo service
 * @param checkInSeatMapConfigDetails - The configuration information for check-in seatmap data
 * @param mmbSeatMapConfigDetails - The configuration information for mmb seatmap data
 * @param airlineName - The name of the airline
 * @param includedSeatsFareClasses - The fare classes of the included seats
 */
class SeatMapConfig(val tenantID: String?,
                    val booEndpoint: String?,
                    val checkInSeatMapConfigDetails: SeatMapConfigDetails?,
                    val mmbSeatMapConfigDetails: SeatMapConfigDetails?,
                    val airlineName: String?,
                    val includedSeatsFareClasses: List<String>?) {

    /**
     * Passes each field to PreConditions.checkNonNull with a message naming that field, in a fixed
     * order from tenantID to includedSeatsFareClasses.
     */
    fun verify() {
        PreConditions.checkNonNull("Config field tenantID cannot be null", tenantID)
        PreConditions.checkNonNull("Config field Boo endpoint cannot be null", booEndpoint)
        PreConditions.checkNonNull("Config field airlineName cannot be null", airlineName)
        PreConditions.checkNonNull("Config field checkInSeatMapConfigDetails cannot be null", checkInSeatMapConfigDetails)
        PreConditions.checkNonNull("Config field mmbSeatMapConfigDetails cannot be null", mmbSeatMapConfigDetails)
        PreConditions.checkNonNull("Config field includedSeatsFareClasses cannot be null", includedSeatsFareClasses)

    }

    /**
     * Null fields appear as the text null through string concatenation. The details objects and
     * the fare class list use their own toString, so a tenantID of "t1" starts the output as
     * SeatMapConfig{tenantID='t1'.
     */
    override fun toString(): String {
        return "SeatMapConfig{" +
                "tenantID='" + tenantID + '\''.toString() +
                ", booEndpoint='" + booEndpoint + '\''.toString() +
                "checkInSeatMapConfigDetails = '" + checkInSeatMapConfigDetails + '\''.toString() +
                "mmbSeatMapConfigDetails = '" + mmbSeatMapConfigDetails + '\''.toString() +
                ", airlineName='" + airlineName + '\''.toString() +
                ", includedSeatsFareClasses='" + includedSeatsFareClasses + '\''.toString() +
                '}'.toString()
    }

    /**
     * Every field starts as null and is a var, so it can be assigned directly or through the
     * fluent setters below. The setters accept only non-null arguments.
     */
    data class Builder(var tenantID: String? = null,
                       var booEndpoint: String? = null,
                       var checkInSeatMapConfigDetails: SeatMapConfigDetails? = null,
                       var mmbSeatMapConfigDetails: SeatMapConfigDetails? = null,
                       var airlineName: String? = null,
                       var includedSeatsFareClasses: List<String>? = null) {

        /**
         * Each setter uses apply to return this same Builder, so calls can be chained before
         * build().
         */
        fun tenantID(tenantID: String) = apply { this.tenantID = tenantID }
        fun booEndpoint(booEndpoint: String) = apply { this.booEndpoint = booEndpoint }
        fun checkInSeatMapConfigDetails(checkInSeatMapConfigDetails: SeatMapConfigDetails) = apply { this.checkInSeatMapConfigDetails = checkInSeatMapConfigDetails }
        fun mmbSeatMapConfigDetails(mmbSeatMapConfigDetails: SeatMapConfigDetails) = apply { this.mmbSeatMapConfigDetails = mmbSeatMapConfigDetails }
        fun airlineName(airlineName: String) = apply { this.airlineName = airlineName }
        fun includedSeatsFareClasses(includedSeatsFareClasses: List<String>) = apply { this.includedSeatsFareClasses = includedSeatsFareClasses }

        /**
         * Creates a new SeatMapConfig from the Builder's current values on each call and runs
         * verify() on it before returning it.
         */
        fun build(): SeatMapConfig {
            return SeatMapConfig(tenantID, booEndpoint, checkInSeatMapConfigDetails, mmbSeatMapConfigDetails, airlineName, includedSeatsFareClasses).apply { verify() }
        }
    }
}
