/*
 * Reads the completion status of a leg or segment from its "completionStatus" metadata, matching
 * enum names case-insensitively.
 */
package com.ixrerex.conciergelibrary.data.model;

import com.ixrerex.tripstore.client.ItineraryItem;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;

public enum CompletionStatus {
	UNKNOWN,
	CLOSED;

    public static CompletionStatus getStatus(Leg leg) {
		// The cast selects the ItineraryItem overload; without it, this call would resolve to
		// itself and recurse.
		return getStatus((ItineraryItem) leg);
    }

	public static CompletionStatus getStatus(Segment segment) {
		return getStatus((ItineraryItem) segment);
	}

	public static CompletionStatus getStatus(ItineraryItem itineraryItem) {
		String status = itineraryItem.getMetadataEntry("completionStatus");

		if (status != null) {
			for (CompletionStatus completionStatus : values()) {
				if (completionStatus.name().equalsIgnoreCase(status))
					return completionStatus;
			}
		}

		// Null means the metadata is missing or matches no constant, so UNKNOWN is returned only
		// when the metadata names it.
		return null;
	}
}
