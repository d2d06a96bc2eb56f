/*
 * Callback that receives trip import details for analytics logging.
 */
package com.ixrerex.conciergelibrary.utils

fun interface TripImportAnalyticCallback {
    fun logTripImportEvent(details: TripImportAnalyticDetails)
}
