package com.evrevex.android.payment.utils;

public final class PreConditions {

    private PreConditions() {
    }

    /**
     * Throws IllegalArgumentException with the given message at the first null among the objects.
     * Passing no objects never throws.
     */
    public static void checkNonNull(String errorMessage, Object... objectsToCheck) {
        for (Object object : objectsToCheck) {
            if (object == null) {
                throw new IllegalArgumentException(errorMessage);
            }
        }
    }
}
