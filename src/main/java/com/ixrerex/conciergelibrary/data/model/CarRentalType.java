/*
 * Pick-up or drop-off side of a car rental, with a case-insensitive lookup by name that returns
 * null for a null or unmatched name.
 */
package com.ixrerex.conciergelibrary.data.model;

public enum CarRentalType {
    PICK_UP,
    DROP_OFF;

    public static CarRentalType getCarRentalType(String name) {
        if (name == null) {
            return null;
        }

        for (CarRentalType catRentalType : values()) {
            if (catRentalType.name().equalsIgnoreCase(name))
                return catRentalType;
        }

        return null;
    }
}
