/*
 * Serializable holder for a booking import, with its references, charge total and currency, an
 * email-parameter flag and mutable error and analytics state.
 */
package com.ixrerex.conciergelibrary.data.model

import com.ixrerex.conciergelibrary.utils.TripImportAnalyticDetails
import java.io.Serializable

class ImportBookingModel(
    val pnr: String?,
    val bookingReferenceToUse: String?,
    val useEmailParam: Boolean? = false,
    val chargeTotal: String?,
    val chargeCurrency: String?,
    var isErrorReceivedDuringTripImport: Boolean = false,
    var tripImportAnalyticDetails: TripImportAnalyticDetails?
) : Serializable {

    companion object {
        /**
         * Returns a new instance with the same values but with isErrorReceivedDuringTripImport
         * reset to false, and it shares the same analytics details object.
         */
        fun copy(importBookingModel: ImportBookingModel) : ImportBookingModel{
            return ImportBookingModel(importBookingModel.pnr, importBookingModel.bookingReferenceToUse, importBookingModel.useEmailParam, importBookingModel.chargeTotal, importBookingModel.chargeCurrency, false, importBookingModel.tripImportAnalyticDetails)
        }
    }

}
