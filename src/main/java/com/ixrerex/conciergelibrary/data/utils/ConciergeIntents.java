/*
 * Builds Android intent arrays that open a trip's segment list, optionally followed by one leg's
 * details, after intents the caller supplies. Each intent is built by the target screen's own
 * buildIntent, so the extras those screens expect are set in one place.
 */
package com.ixrerex.conciergelibrary.data.utils;

import android.content.Context;
import android.content.Intent;

import com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.tripstore.client.Trip;

/**
 * Set of utility methods to provide {@link Intent} to the segments list
 * provided a trip and other values.
 */
public final class ConciergeIntents {

    public static Intent tripSegmentsActivity(Context context, Trip trip) {

        return TripSegmentsActivity.buildIntent(context, trip);
    }

    public static Intent legDetailsActivity(Context context, TripTriple triple) {

        return LegDetailsActivity.buildIntent(context, triple);
    }

    /**
     * Copies baseIntent and appends two intents, so the leg details intent is last and the segment
     * list intent comes just before it. With a base of length 3 the result has length 5, and
     * indices 3 and 4 hold the new intents.
     */
    public static Intent[] deepLinkIntent(Context context, Intent[] baseIntent, TripTriple triple) {

        Intent[] array = new Intent[baseIntent.length+2];
        System.arraycopy(baseIntent, 0, array, 0, baseIntent.length);
        array[baseIntent.length] = tripSegmentsActivity(context, triple.trip);
        array[baseIntent.length + 1] = legDetailsActivity(context, triple);

        return array;
    }

    /**
     * Same copy as the triple variant, but only the segment list intent is appended, so the result
     * is one longer than baseIntent. An empty base yields a one-element array.
     */
    public static Intent[] deepLinkIntent(Context context, Intent[] baseIntent, Trip trip) {

        Intent[] array = new Intent[baseIntent.length+1];
        System.arraycopy(baseIntent, 0, array, 0, baseIntent.length);
        array[baseIntent.length] = tripSegmentsActivity(context, trip);

        return array;
    }

    /**
     * The constructor throws even when it is reached through reflection, so the class stays purely
     * static.
     */
    private ConciergeIntents() {

        throw new AssertionError("No instances.");
    }
}
