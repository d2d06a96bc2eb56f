/*
 * Static color helpers. Two methods derive a new ARGB int by scaling one channel of an existing
 * color. The setColorFilter overloads resolve color resources, and drawable resources where given,
 * through a Context and apply the color as a tint with DrawableCompat.
 */
package com.ixrerex.android.fusion.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixrerex.android.fusion.core.R;

public final class ColorConverterUtils {

    /**
     * Index into the float[3] that Color.colorToHSV fills; slot 2 holds the value (brightness)
     * component.
     */
    private static final int HSV_SATURATION_INDEX = 2;

    private ColorConverterUtils() {}

    /**
     * Multiplies the HSV value by (1 - tintRate): 0 keeps the color and 0.5 halves its brightness.
     * HSVToColor(float[]) builds a fully opaque color, so any alpha in the input is dropped.
     */
    public static int buildColorUsingBlackTint(int color, float tintRate) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[HSV_SATURATION_INDEX] *= (1 - tintRate);
        return Color.HSVToColor(hsv);
    }

    /**
     * Scales only alpha by (1 - alphaRate) and rounds it: alpha 255 with rate 0.2 gives 204. The
     * red, green and blue channels are unchanged.
     */
    public static int buildColorSettingAlpha(int color, float alphaRate) {
        return Color.argb(Math.round(Color.alpha(color) * (1 - alphaRate)), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static void setColorFilter(Context context, Drawable drawable, @ColorRes int colorId) {
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorId));
    }

    public static void setColorFilter(Context context, @DrawableRes int id, @ColorRes int colorId) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorId));
    }

    public static void setColorFilter(Context context, @DrawableRes int id) {
        // Tints with R.color.category2Color.
        setColorFilter(context, id, R.color.category2Color);
    }
}
