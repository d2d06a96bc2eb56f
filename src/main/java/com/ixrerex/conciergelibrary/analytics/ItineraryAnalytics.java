/*
 * Static facade that forwards itinerary analytics events and timers to one shared
 * MttAnalyticsClient, and silently drops them until setClient has stored a non-null client. Most
 * senders go through send(MttEvent), which gives screen-display events a default screen name when
 * they lack one. The builder helpers assemble events from a TripTriple or a trip list. The Action1
 * factories let Rx streams fire events as a side effect of each emission.
 */
package com.ixrerex.conciergelibrary.analytics;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.internal.Hash;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.trip.TripResult;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.functions.Action1;

public final class ItineraryAnalytics {

    /**
     * Shared by every caller of this class; while it is null each method here becomes a no-op.
     */
    private static MttAnalyticsClient client;

    /**
     * The returned instance carries no state; only the static client matters to the other methods.
     */
    public static ItineraryAnalytics setClient(final MttAnalyticsClient client) {
        ItineraryAnalytics.client = client;
        return new ItineraryAnalytics();
    }

    public static void send(MttEvent event) {
        if (client != null) {
            // This is an exact, case-sensitive match; a screen-display event with no screen name
            // gets "unknown" put into its properties map before it is sent.
            if (event.event().equals(ItineraryEvents.EVENT_SCREEN_DISPLAY) && event.properties().get(ItineraryEvents.PROP_SCREEN_NAME) == null) {
                event.properties().put(ItineraryEvents.PROP_SCREEN_NAME, ItineraryEvents.SCREEN_NAME_UNKNOWN);
            }
            client.send(event);
        }
    }

    public static void send(String eventName) {
        send(MttEvent.create(eventName));
    }

    public static void startTimer(String timerName) {
        if (client != null) {
            client.startTimer(timerName);
        }
    }

    public static void endTimer(String timerName, MttEvent event) {
        if (client != null) {
            client.endTimer(timerName, event);
        }
    }

    public static void endTimer(String timerName, String eventName) {
        endTimer(timerName, MttEvent.create(eventName));
    }

    public static void sendLegDetailsEvent(String event, TripTriple segment){
        MttEvent.Builder eventBuilder = MttEvent.create().event(event);

        if(segment.segment != null){
            eventBuilder.property(ItineraryEvents.PROP_SEGMENT_TYPE, segment.segment.getSegmentType().toString());
        }

        if(segment.trip != null) {
            eventBuilder.property(ItineraryEvents.PROP_TRIP_ID, Hash.md5(segment.trip.getProvidedId()));
        }

        // This match ignores case, unlike send. Setting the screen name here means send finds it
        // present and does not replace it with "unknown".
        if(event.equalsIgnoreCase(ItineraryEvents.EVENT_SCREEN_DISPLAY)) {
            eventBuilder.property(ItineraryEvents.PROP_SCREEN_NAME, ItineraryEvents.DETAILS_VIEW_EVENT);
        }

        send(eventBuilder.build());
    }

    /**
     * The returned action counts trips with distinct provided ids and sends the count as a string.
     * For example, ids A, A, B give "2", and a null data list gives "0".
     */
    public static Action1<TripResult<List<Trip>>> sendUniqueTripsEventAction(final String event) {
        return response -> {
            int uniqueTrips = 0;

            if (response.data != null)
                uniqueTrips = CollectionsKt.distinctBy(response.data, Trip::getProvidedId).size();

            send(MttEvent.create()
                            .event(event)
                            .property(ItineraryEvents.PROP_TRIP_COUNT, Integer.toString(uniqueTrips))
                            .build());
        };
    }

    /**
     * The same event object is sent on every emission, so a screen name that send adds to it stays
     * on it for later sends.
     */
    public static <T> Action1<T> analyticsAction(final MttEvent event) {
        return t -> send(event);
    }

    public static <T> Action1<T> analyticsAction(String eventName) {
        return t -> send(MttEvent.create(eventName));
    }

    /**
     * Sends straight to the client and skips send, so no default screen name is filled in here.
     */
    public static void screenClickEvent(String elementId, String screenName, String parentScreenName) {
        if (client != null) {
            client.send(MttEvent
                            .create()
                            .event(ItineraryEvents.EVENT_SCREEN_CLICK)
                            .property(ItineraryEvents.PROP_ELEMENT_ID, elementId)
                            .property(ItineraryEvents.PROP_SCREEN_NAME, screenName)
                            .property(ItineraryEvents.PROP_PARENT_SCREEN_NAME, parentScreenName)
                            .build()
            );
        }
    }
}
