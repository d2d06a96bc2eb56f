package com.ixrerex.android.fusion.bookingretrieval.utils;

public final class PreConditions {

    private PreConditions() {
    }

    public static <T> T checkNonNull(String message, T object) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
