/*
 * Immutable label for a passenger's check-in status: a non-null status plus the string and color
 * resource IDs used to display it. Because it keeps the status itself, callers can branch on
 * getStatus() and use the resources alongside it.
 */
package com.ixrerex.android.fusion.bookingretrieval.model;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public final class PassengerCheckInStatusLabel {

    public enum CheckInStatus {
        CHECKED_IN,
        NOT_CHECKED_IN,
        NO_BOARDING_PASS,
        FAILED
    }

    @NonNull
    private final CheckInStatus status;

    @StringRes
    private final int textRes;

    @ColorRes
    private final int colorRes;

    /**
     * The status must not be null, while the resource IDs are stored unchecked.
     */
    public PassengerCheckInStatusLabel(@NonNull CheckInStatus status,
            @StringRes int textRes,
            @ColorRes int colorRes) {

        this.status = status;
        this.textRes = textRes;
        this.colorRes = colorRes;
    }

    @NonNull
    public CheckInStatus getStatus() {
        return status;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
