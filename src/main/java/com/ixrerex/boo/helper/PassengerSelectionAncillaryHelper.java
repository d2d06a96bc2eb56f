/*
 * Splits a booking's ancillaries into carry-on, free-allocation, checked and standard-weight bag
 * lists. Each list holds the ancillaries of type BAG whose code is in the matching AncillaryCodes
 * group.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.flight.booking.Ancillary;

import java.util.ArrayList;
import java.util.List;

public final class PassengerSelectionAncillaryHelper {

    private PassengerSelectionAncillaryHelper() {
    }

    public static List<Ancillary> carryOnBags(List<Ancillary> ancillaries) {
        return ancillaryWithType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.CARRY_ON_BAG_CODES);
    }

    public static List<Ancillary> freeAllocationBags(List<Ancillary> ancillaries) {
        return ancillaryWithType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.FREE_ALLOCATION_BAG_CODES);
    }

    public static List<Ancillary> checkedBags(List<Ancillary> ancillaries) {
        return ancillaryWithType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.CHECKED_BAG_CODES);
    }

    public static List<Ancillary> standardWeightBags(List<Ancillary> ancillaries) {
        return ancillaryWithType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.STANDARD_WEIGHT_BAG_CODES);
    }

    /**
     * Returns a new list in input order on each call. A null type or code is simply not matched,
     * because equals and contains are called on the non-null side.
     */
    private static List<Ancillary> ancillaryWithType(List<Ancillary> ancillaries, String type, List<String> codes) {
        List<Ancillary> result = new ArrayList<>();

        for (Ancillary ancillary : ancillaries) {

            if (type.equals(ancillary.getType()) && codes.contains(ancillary.getCode())) {
                result.add(ancillary);
            }
        }

        return result;
    }
}
