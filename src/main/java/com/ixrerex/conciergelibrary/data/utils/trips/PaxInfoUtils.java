/*
 * Reads per-passenger booking details from a PaxInfo's metadata by fixed keys, and most getters
 * return "--" for a missing entry. Check-in state comes from one status entry compared
 * case-insensitively against fixed values. The cabin bag guarantee combines a caller-supplied
 * fare-class list with a per-passenger bag entry.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.PaxInfo;

import java.util.List;

public final class PaxInfoUtils {

    /**
     * Values of this status entry are matched ignoring case, so "CHECKED_IN" also counts as
     * checked in.
     */
    private static final String KEY_CHECK_IN_STATUS = "checkInStatus";
    private static final String ONLINE_CHECKED_IN_VALUE = "checked_in";
    private static final String ONLINE_CHECK_IN_INELIGIBLE_VALUE = "ineligible";
    private static final String METADATA_SEAT = "seat";
    private static final String METADATA_CLASS_TYPE = "classType";
    private static final String METADATA_FREQUENT_FLYER = "frequentFlyer";
    private static final String METADATA_MEAL_INFO = "mealInfo";
    private static final String METADATA_COACH = "coach";
    private static final String METADATA_BAG = "BAG";
    private static final String KEY_BOARDING_PASS_ALLOWED = "boardingPassAllowed";
    private static final String METADATA_FREQUENT_TRAVELLER = "frequentTraveller";
    private static final String METADATA_PCBAG = "PCBAG";
    private static final String METADATA_FARE_CLASS = "fareClass";

    private PaxInfoUtils() {
        throw new UnsupportedOperationException();
    }

    public static CharSequence getSeat(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrMissing(paxInfo, METADATA_SEAT);
    }

    public static boolean hasSeat(final PaxInfo paxInfo) {
        // True for any stored seat entry, including an empty one.
        return MetadataItemUtils.entryOrNull(paxInfo, METADATA_SEAT) != null;
    }

    public static CharSequence getClass(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrMissing(paxInfo, METADATA_CLASS_TYPE);
    }

    public static CharSequence getFrequentFlier(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrMissing(paxInfo, METADATA_FREQUENT_FLYER);
    }

    /**
     * Unlike most getters here, this returns null rather than "--" when the entry is missing.
     */
    public static CharSequence getMealInfo(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrNull(paxInfo, METADATA_MEAL_INFO);
    }

    public static CharSequence getPassengerFrequentTraveller(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrMissing(paxInfo, METADATA_FREQUENT_TRAVELLER);
    }

    public static CharSequence getCoach(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrMissing(paxInfo, METADATA_COACH);
    }

    public static CharSequence getFirstPassengerName(final Leg leg) {
        final PaxInfo paxInfo = getFirstPassenger(leg);
        return ConciergeTextUtils.getValueOrMissingEntry(paxInfo != null ? paxInfo.getName() : null);
    }

    /**
     * Null for a leg with no passengers, which getFirstPassengerName passes on instead of a name.
     */
    private static PaxInfo getFirstPassenger(final Leg leg) {
        return leg.getPassengers().isEmpty() ? null : leg.getPassengers().get(0);
    }

    public static String getBagInfo(final PaxInfo paxInfo) {
        return MetadataItemUtils.entryOrMissing(paxInfo, METADATA_BAG);
    }

    /**
     * A status entry with any other value, e.g. "ineligible", counts as not checked in.
     */
    static boolean hasCheckedIn(final PaxInfo paxInfo) {
        return paxInfo.hasMetadataEntry(KEY_CHECK_IN_STATUS) &&
                paxInfo.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECKED_IN_VALUE);
    }

    static boolean isCheckInIneligible(final PaxInfo paxInfo) {
        return paxInfo.hasMetadataEntry(KEY_CHECK_IN_STATUS) &&
                paxInfo.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_INELIGIBLE_VALUE);
    }

    /**
     * The && binds tighter than ||, so the result is true when the fare class is listed, or else
     * when the PCBAG entry equals pcBagValue ignoring case. Fare class matching uses List.contains
     * and is case-sensitive: with the list ["Y"], fare class "y" fails, but a PCBAG entry of "1"
     * against "1" still gives true.
     */
    public static boolean isCabinBagGuaranteed(final PaxInfo paxInfo, final List<String> includedFareClasses, final String pcBagValue) {
        return isIncludedFareClass(paxInfo, includedFareClasses) ||
                paxInfo.hasMetadataEntry(METADATA_PCBAG) &&
                        paxInfo.getMetadataEntry(METADATA_PCBAG).equalsIgnoreCase(pcBagValue);
    }

    private static boolean isIncludedFareClass(final PaxInfo paxInfo, final List<String> includedFareClasses) {
        return paxInfo.hasMetadataEntry(METADATA_FARE_CLASS) &&
                includedFareClasses.contains(paxInfo.getMetadataEntry(METADATA_FARE_CLASS));
    }
}
