/*
 * Declares how a trip is shared with a list of recipients.
 */
package com.ixrerex.android.tripstore.client.android;

import com.ixrerex.tripstore.client.Trip;

import java.util.List;

public interface TripSharingOperations {

	void shareTrip(Trip trip, List<String> recipients);

}
