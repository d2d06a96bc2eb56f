/*
 * Argument guard that throws IllegalArgumentException with the given message if any passed object
 * is null; passing no objects passes.
 */
package com.evrevex.android.gdpr_client.utils;

public final class PreConditions {

    public static void checkNonNull(String errorMessage, Object... objectsToCheck) {
        for (Object object : objectsToCheck) {
            if (object == null) {
                throw new IllegalArgumentException(errorMessage);
            }
        }
    }
}
