package com.ixrerex.android.fusion.flightstatus.utils;

public final class PreConditions {

    /**
     * Throws on the first null it finds, with the given message.
     */
    public static void checkNonNull(String errorMessage, Object... objectsToCheck) {
        for (Object object : objectsToCheck) {
            if (object == null) {
                throw new IllegalArgumentException(errorMessage);
            }
        }
    }
}
