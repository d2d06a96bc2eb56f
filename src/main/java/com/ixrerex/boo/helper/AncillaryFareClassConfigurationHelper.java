/*
 * Filters fare-class configuration ancillaries down to checked or standard-weight bags, either as
 * a yes/no test or as a list. Both forms use the same rule: the type equals BAG and the code is in
 * the matching AncillaryCodes group.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.flight.configurations.ancillary.Ancillary;

import java.util.ArrayList;
import java.util.List;

public final class AncillaryFareClassConfigurationHelper {

    private AncillaryFareClassConfigurationHelper() {
    }

    /**
     * Returns on the first match, so it does less work than testing checkedBags for emptiness.
     */
    public static boolean offersCheckedBags(List<Ancillary> ancillaries) {
        return hasAncillaryOfType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.CHECKED_BAG_CODES);
    }

    public static boolean offersStandardWeightBags(List<Ancillary> ancillaries) {
        return hasAncillaryOfType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.STANDARD_WEIGHT_BAG_CODES);
    }

    public static List<Ancillary> checkedBags(List<Ancillary> ancillaries) {
        // Returns a fresh ArrayList on each call, so callers may change it without touching the
        // input list.
        return ancillaryWithType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.CHECKED_BAG_CODES);
    }

    public static List<Ancillary> standardWeightBags(List<Ancillary> ancillaries) {
        return ancillaryWithType(ancillaries, AncillaryCodes.BAG_CODE, AncillaryCodes.STANDARD_WEIGHT_BAG_CODES);
    }

    /**
     * Stops at the first match. An empty list gives false. Calls equals on type, so an
     * ancillary with a null type is just skipped.
     */
    private static boolean hasAncillaryOfType(List<Ancillary> ancillaries, String type, List<String> codes) {
        for (Ancillary ancillary : ancillaries) {

            if (type.equals(ancillary.getType()) && codes.contains(ancillary.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps every match in input order, duplicates included. An empty input yields a new empty
     * list, while a null list or a null element throws NullPointerException.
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
