package com.dalsalor.android.loyalty;

public final class PreConditions {

    /**
     * Throws on the first null found, with the given message.
     */
    public static void checkNonNull(String errorMessage, Object... objectsToCheck) {
        for (Object object : objectsToCheck) {
            if (object == null) {
                throw new IllegalArgumentException(errorMessage);
            }
        }
    }
}
