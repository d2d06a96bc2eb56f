/*
 * Chooses a status view model for a trip item by its segment type. Flight, transfer and rail
 * follow leg rules: cancelled first, then a closed completion, then a mapping of the leg status.
 * Hotel and car follow duration rules with a night or a day renderer: a closed completion, then a
 * parsed durationInDays metadata entry, then a confirmed booking. Any type or status that matches
 * none of these falls back to EmptyStatus. The class has only static methods and cannot be
 * instantiated.
 */
package com.ixrerex.conciergelibrary.data.model.status;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.model.BookingStatus;
import com.ixrerex.conciergelibrary.data.model.CompletionStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.ArrivedStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.CancelledStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.CompletedStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.ConfirmedStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.DelayedStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.DivertedStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.DurationStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.EmptyStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.OnTimeStatus;
import com.ixrerex.conciergelibrary.data.model.status.types.duration.DayRenderer;
import com.ixrerex.conciergelibrary.data.model.status.types.duration.NightRenderer;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.LegStatus;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.SegmentType;

public class StatusViewModelProvider {

    private StatusViewModelProvider() {
        // Throwing here makes any instantiation fail, including one made by reflection.
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the most relevant StatusViewModel for a given tripTriple.
     *
     * @param context  the current context
     * @param tripTriple the object to retrieve the status for
     * @return a StatusViewModel containing the Status UI configuration
     */
    public static StatusViewModel getStatusViewModel(Context context,
            TripTriple tripTriple) {
        SegmentType type = tripTriple.segment.getSegmentType();
        // Switching on a null type throws NullPointerException, so the segment must report a type.
        switch (type) {
            case FLIGHT:
            case TRANSFER:
            case RAIL:
                return buildLegStatusViewModel(context, tripTriple);
            case HOTEL:
                return buildDurationTypeStatusViewModel(context, tripTriple, new NightRenderer());
            case CAR:
                return buildDurationTypeStatusViewModel(context, tripTriple, new DayRenderer());
            default:
                // Any segment type not listed above gets an empty status.
                return new EmptyStatus(context);
        }
    }

    private static StatusViewModel buildDurationTypeStatusViewModel(Context context,
            TripTriple tripTriple,
            DurationStatus.DurationRenderer durationRenderer) {

        Leg leg = tripTriple.leg;
        Segment segment = tripTriple.segment;

        CompletionStatus completionStatus = CompletionStatus.getStatus(leg);
        // Completion wins over duration: a closed hotel or car leg shows completed even when it
        // carries a duration.
        if (completionStatus == CompletionStatus.CLOSED) {
            return new CompletedStatus(context);
        }

        String durationInDaysString = leg.getMetadataEntry("durationInDays");
        // The metadata value is a string. "3" gives a DurationStatus of 3 drawn by the passed
        // renderer. A non-numeric value throws NumberFormatException, which is ignored so that the
        // booking check runs next.
        if (durationInDaysString != null && !durationInDaysString.isEmpty()) {
            try {
                int durationInDays = Integer.parseInt(durationInDaysString);
                return new DurationStatus(context, durationInDays, durationRenderer);
            } catch (NumberFormatException ignored) {
            }
        }

        BookingStatus bookingStatus = BookingStatus.getBookingStatus(segment.getBookingStatus());
        // Only a CONFIRMED booking gets a badge. Any other booking status, or one that
        // getBookingStatus does not map, falls through to the empty status.
        if (bookingStatus != null && bookingStatus == BookingStatus.CONFIRMED) {
            return new ConfirmedStatus(context);
        }

        return new EmptyStatus(context);
    }

    private static StatusViewModel buildLegStatusViewModel(Context context,
            TripTriple tripTriple) {
        Leg leg = tripTriple.leg;
        LegStatus legStatus = leg.getStatus();

        // Cancellation is checked before completion, so a leg that is both cancelled and closed
        // shows cancelled.
        if (LegStatus.CANCELLED == legStatus) {
            return new CancelledStatus(context);
        }

        CompletionStatus completionStatus = CompletionStatus.getStatus(leg);
        if (completionStatus == CompletionStatus.CLOSED) {
            return new CompletedStatus(context);
        }

        // A switch on a null enum would throw, so a leg without a status skips straight to the
        // empty status.
        if (legStatus != null) {
            // Any status not listed in these cases leaves the switch and falls through to the
            // empty status.
            switch (legStatus) {
                case SCHEDULED:
                case ACTIVE:
                case UPDATED:
                    return new OnTimeStatus(context);
                case DELAYED:
                    return new DelayedStatus(context);
                case DIVERTED:
                // Diverted and redirected legs share one status view.
                case REDIRECTED:
                    return new DivertedStatus(context);
                case ARRIVED:
                    return new ArrivedStatus(context);
            }
        }
        return new EmptyStatus(context);
    }
}
