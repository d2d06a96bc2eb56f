/*
 * Immutable bundle of Android resource IDs for a check-in status banner: an icon drawable, a text
 * string and a color. It stores only the IDs, and callers resolve them against resources.
 */
package com.ixrerex.android.fusion.bookingretrieval.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class CheckInStatusBanner {

    /**
     * The class does not tie a status to its IDs, so callers pick a matching icon, text and color.
     */
    public enum CheckInStatus {
        CHECKED_IN,
        NO_BOARDING_PASS,
        FAILED
    }

    @DrawableRes
    private final int iconRes;

    @StringRes
    private final int textRes;

    @ColorRes
    private final int colorRes;

    public CheckInStatusBanner(@DrawableRes int iconRes, @StringRes int textRes, @ColorRes int colorRes) {
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.colorRes = colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}
