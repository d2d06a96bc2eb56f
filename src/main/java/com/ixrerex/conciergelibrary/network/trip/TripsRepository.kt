/*
 * Declares sharing a Trip with a list of recipients as a suspending call.
 */
package com.ixrerex.conciergelibrary.network.trip

import com.ixrerex.tripstore.client.Trip

interface TripsRepository {

    suspend fun shareTrip(trip: Trip, recipients: List<String>)
}
