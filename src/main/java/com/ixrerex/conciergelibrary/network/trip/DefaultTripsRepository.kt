/*
 * Implements TripsRepository by passing each shareTrip call straight to
 * AndroidTripSharingOperations and suspending until it returns.
 */
package com.ixrerex.conciergelibrary.network.trip

import com.ixrerex.android.tripstore.client.android.impl.AndroidTripSharingOperations
import com.ixrerex.tripstore.client.Trip

internal class DefaultTripsRepository(
    private val androidTripSharingOperations: AndroidTripSharingOperations
) : TripsRepository {

    override suspend fun shareTrip(trip: Trip, recipients: List<String>) {
        androidTripSharingOperations.shareTrip(trip, recipients)
    }
}
