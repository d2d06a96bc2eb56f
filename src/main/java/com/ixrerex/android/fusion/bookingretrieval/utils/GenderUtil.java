package com.ixrerex.android.fusion.bookingretrieval.utils;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.flight.booking.GenderType;

/** Gender values of the passenger details form and the adult icon that goes with each. */
public final class GenderUtil {

    private GenderUtil() {
    }

    /** The form's value ("MALE", "FEMALE", ...); anything else is UNKNOWN. */
    public static GenderType getGenderTypeFromString(String value) {
        for (GenderType type : GenderType.values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return GenderType.UNKNOWN;
    }

    public static int getPaxTypeIconForAdultByGender(GenderType genderType) {
        if (genderType == GenderType.MALE) {
            return R.drawable.pax_type_adult_man;
        }
        if (genderType == GenderType.FEMALE) {
            return R.drawable.pax_type_adult_woman;
        }
        return R.drawable.pax_type_adult;
    }
}
