/*
 * Maps a leg to CLOSED when its completion status is CLOSED; any other value, including null, maps
 * to OPEN.
 */
package com.ixrerex.conciergelibrary.data.model;

import com.ixrerex.tripstore.client.Leg;

public enum CollapseStatus {
	OPEN,
	CLOSED;

    public static CollapseStatus getStatus(Leg leg) {
        CompletionStatus status = CompletionStatus.getStatus(leg);

        // The call is made on the constant, so a null status falls through to OPEN without an
        // exception.
        if (CompletionStatus.CLOSED.equals(status))
            return CLOSED;
        else
            return OPEN;
    }
}
