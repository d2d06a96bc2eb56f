/*
 * Derives display text and flags for a trip leg from its metadata entries, vendor, endpoint
 * locations, status and passenger list. Minute counts are read from metadata through
 * MetadataItemUtils and rendered by one shared DurationFormatter, with "--" standing in for zero
 * values. Passenger questions go to PaxInfoUtils one passenger at a time, and closure combines the
 * leg status with CompletionStatus. shouldShowLayover uses these checks on a list of consecutive
 * legs.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DurationFormatter;
import com.ixrerex.conciergelibrary.data.model.CompletionStatus;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.LegStatus;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.PaxInfo;

import java.util.List;

public final class LegUtils {

    private static final String LAYOVER_TIME_IN_MINUTES = "layoverTimeInMinutes";
    private static final String DURATION_IN_MINUTES = "durationInMinutes";
    private static final DurationFormatter durationFormatter = new DurationFormatter();

    private LegUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks only that the key exists, not that its value parses, so a non-numeric entry still
     * counts here while getLayoverTime renders it as an empty string.
     */
    public static boolean hasLayoverTime(final Leg leg) {
        return leg.hasMetadataEntry(LAYOVER_TIME_IN_MINUTES);
    }

    public static CharSequence getLayoverTimeFormatted(@NonNull final Context context, final Leg leg) {
        return context.getString(R.string.legInfo_common_minicard_layoverFormat, getLayoverTime(context, leg));
    }

    /**
     * Returns empty text when the entry does not parse as a whole number and "--" when it is zero;
     * otherwise the minutes go to the formatter, e.g. "90" is passed on as 90.
     */
    public static CharSequence getLayoverTime(@NonNull final Context context, final Leg leg) {
        if (!MetadataItemUtils.entryIsLong(leg, LAYOVER_TIME_IN_MINUTES)) return "";

        long durationInMinutes = MetadataItemUtils.entryAsLong(leg, LAYOVER_TIME_IN_MINUTES);
        if (durationInMinutes == 0) {
            return "--";
        } else {
            return durationFormatter.format(context, durationInMinutes);
        }
    }

    /**
     * Unlike getLayoverTime, an unparseable entry gives "--" rather than empty text, the same as a
     * zero duration.
     */
    public static CharSequence getFormattedDuration(@NonNull final Context context, final Leg leg) {
        if (!MetadataItemUtils.entryIsLong(leg, DURATION_IN_MINUTES)) return "--";

        long durationInMinutes = MetadataItemUtils.entryAsLong(leg, DURATION_IN_MINUTES);
        if (durationInMinutes == 0) {
            return "--";
        } else {
            return durationFormatter.format(context, durationInMinutes);
        }
    }

    public static CharSequence getOperatedBy(final Leg leg) {
        return ConciergeTextUtils.getValueOrMissingEntry(leg.getVendor());
    }

    public static CharSequence getStartAddress(final Leg leg) {
        return formatAddress(leg.getStartPoint());
    }

    public static CharSequence getEndAddress(final Leg leg) {
        return formatAddress(leg.getEndPoint());
    }

    public static CharSequence getPhoneNumber(final Leg leg) {
        return MetadataItemUtils.entryOrMissing(leg, "contactPhone");
    }

    /**
     * True when the entry exists, even if its value is empty; a null leg gives false because
     * entryOrNull accepts a null item.
     */
    public static boolean hasPhoneNumber(final Leg leg) {
        return MetadataItemUtils.entryOrNull(leg, "contactPhone") != null;
    }

    public static CharSequence getNotes(final Leg leg) {
        return MetadataItemUtils.entryOrMissing(leg, "notes");
    }

    public static boolean hasNotes(final Leg leg) {
        return leg.hasMetadataEntry("notes");
    }

    /**
     * An empty passenger list gives false here and in anyPassengerHasSeat, and zero in
     * getNumPassengersCheckedIn.
     */
    public static boolean isAnyPassengerCheckedIn(final Leg leg) {
        for (PaxInfo paxInfo : leg.getPassengers()) {
            if (PaxInfoUtils.hasCheckedIn(paxInfo)) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyPassengerHasSeat(final Leg leg) {
        for (PaxInfo paxInfo : leg.getPassengers()) {
            if (PaxInfoUtils.hasSeat(paxInfo)) {
                return true;
            }
        }
        return false;
    }

    public static int getNumPassengersCheckedIn(final Leg leg) {
        int total = 0;

        for (PaxInfo paxInfo : leg.getPassengers()) {
            if (PaxInfoUtils.hasCheckedIn(paxInfo)) {
                total++;
            }
        }
        return total;
    }

    /**
     * Joins the non-empty parts in order, each followed by a newline except the country code, e.g.
     * full name "Hotel", city "Paris" and country "FR" give "Hotel\nParis\nFR". With an empty
     * country code the text ends in a newline, and with every part empty it is the empty string.
     */
    private static CharSequence formatAddress(final Location location) {
        if (location == null) return "--";

        String address = "";

        address += TextUtils.isEmpty(location.getFullName()) ? "" : location.getFullName() + "\n";
        address += TextUtils.isEmpty(location.getAddress1()) ? "" : location.getAddress1() + "\n";
        address += TextUtils.isEmpty(location.getAddress2()) ? "" : location.getAddress2() + "\n";
        address += TextUtils.isEmpty(location.getAddress3()) ? "" : location.getAddress3() + "\n";
        address += TextUtils.isEmpty(location.getCity()) ? "" : location.getCity() + "\n";
        address += TextUtils.isEmpty(location.getPostCode()) ? "" : location.getPostCode() + "\n";
        address += TextUtils.isEmpty(location.getStateCode()) ? "" : location.getStateCode() + "\n";
        address += TextUtils.isEmpty(location.getCountryCode()) ? "" : location.getCountryCode();

        return address;
    }

    public static boolean isStatusCompleted(Leg leg) {
        return CompletionStatus.getStatus(leg) == CompletionStatus.CLOSED;
    }

    /**
     * A leg counts as closed when it is cancelled or when CompletionStatus reports it CLOSED.
     */
    public static boolean isLegClosed(Leg leg) {
        LegStatus status = leg.getStatus();
        return LegStatus.CANCELLED == status || isStatusCompleted(leg);
    }

    /**
     * True only if every given leg is closed; called with no arguments it returns true.
     */
    public static boolean areLegsClosed(Leg... legs) {
        for (Leg leg : legs) {
            if (!isLegClosed(leg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A layover lies between a leg and the next one, so the last index and beyond never qualify:
     * with three legs, indexes 0 and 1 can qualify and 2 cannot. The layover shows when this leg
     * has a layover entry and at least one of the two legs is still open.
     */
    public static boolean shouldShowLayover(int index, List<Leg> legs) {
        final int lastIndexBeforeLastLeg = legs.size() - 2;
        if (index > lastIndexBeforeLastLeg) {
            return false;
        }
        Leg thisLeg = legs.get(index);
        Leg nextLeg = legs.get(index + 1);
        return LegUtils.hasLayoverTime(thisLeg) && !LegUtils.areLegsClosed(thisLeg, nextLeg);
    }

}
