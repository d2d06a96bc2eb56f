/*
 * Darkens or fades packed ARGB colors using the platform Color helpers.
 */
package com.dalsalor.android.compasswidget.utils;

import android.graphics.Color;

public final class ColorConverterUtils {

    private static final int HSV_SATURATION_INDEX = 2;

    private ColorConverterUtils() {
    }


    public static int buildColorUsingBlackTint(int color, float tintPercentage) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Index 2 of the HSV array is brightness, so a tint of 0.25 keeps 75% of it.
        hsv[HSV_SATURATION_INDEX] *= 1f - tintPercentage;
        return Color.HSVToColor(hsv);

    }

    public static int buildColorSettingAlpha(int color, float alphaFactor) {
        // An alpha of 200 with factor 0.25 gives round(150) = 150, and the RGB channels stay
        // unchanged.
        return Color.argb(Math.round(Color.alpha(color) * (1f - alphaFactor)), Color.red(color),
                Color.green(color), Color.blue(color));
    }
}
