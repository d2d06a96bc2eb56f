package com.evrevex.android.payment.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Null, empty and whitespace-only text count as blank.
     */
    public static boolean isBlank(CharSequence string) {
        return string == null || string.toString().trim().length() == 0;
    }
}
