/*
 * Throws a NullPointerException that carries one shared message for the first null among any
 * number of references, checking them in order.
 */
package com.ixrerex.conciergelibrary.data.utils;

import java.util.Objects;

public final class PreConditions {

    public static void checkNonNull(String message, Object... references) {

        for (Object reference : references) {
            Objects.requireNonNull(reference, message);
        }
    }

    private PreConditions() {}
}
