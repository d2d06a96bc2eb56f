/*
 * Resolves attributes against a Context's current theme and turns them into style ids, colors,
 * dimensions, drawables, booleans or strings, and also offers wrappers that apply a style to a
 * Context. Each reader fills a fresh TypedValue through Resources.Theme.resolveAttribute with
 * reference resolution on, then reads one field of it. Several readers treat a zero result as
 * unset and return a fallback instead.
 */
package com.dalsalor.android.compasstheme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

public final class CompassThemes {

    private CompassThemes() {}

    /**
     * The style id is read from the current theme first, then a ContextThemeWrapper applies that
     * style over the given context.
     */
    public static Context wrapContextForThemeAttr(final Context context, @AttrRes final int themeAttr) {
        final int styleId = getStyle(context, themeAttr);
        return wrapContextForTheme(context, styleId);
    }

    public static Context wrapContextForTheme(final Context context, @StyleRes final int styleId) {
        return new ContextThemeWrapper(context, styleId);
    }

    @StyleRes
    public static int getStyle(final Context context, @AttrRes final int themeAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(themeAttr, value, true);
        return value.data;
    }

    @StyleRes
    public static int getStyle(final Context context, @StyleRes int style_reference, @AttrRes final int themeAttr, @StyleRes int defaultstyleId) {
        final int[] attr = {themeAttr};
        // Reads the attribute from the given style resource, not from the theme's own values.
        // defaultstyleId is returned when the style lacks the attribute, and the TypedArray must
        // be recycled after use.
        TypedArray arr = context.getTheme().obtainStyledAttributes(style_reference, attr);
        int styleId = arr.getResourceId(0, defaultstyleId);
        arr.recycle();
        return styleId;
    }

    @ColorInt
    public static int getColor(final Context context, @ColorInt final int themeAttr, @ColorInt final int colorDefault) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(themeAttr, value, true);
        // Zero counts as unset, so a resolved color of 0x00000000 also returns colorDefault.
        return value.data != 0 ? value.data : colorDefault;
    }

    @ColorInt
    public static int[] getColors(final Context context, @AttrRes final int... attrs) {
        final int[] colors = new int[attrs.length];
        final Resources.Theme theme = context.getTheme();
        for (int i = 0; i < attrs.length; i++) {
            final int attr = attrs[i];
            TypedValue v = new TypedValue();
            theme.resolveAttribute(attr, v, true);
            // A zero entry becomes Color.TRANSPARENT. The output order matches attrs.
            colors[i] = v.data == 0 ? Color.TRANSPARENT : v.data;
        }
        return colors;
    }

    public static float getDimen(final Context context, @AttrRes final int themeAttr, final float defaultVal) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(themeAttr, value, true);
        // getDimension scales the complex dimension by the display metrics, so 16dp at density 2.0
        // gives 32.0. A zero result returns defaultVal.
        float size = value.getDimension(metrics);
        return size != 0 ? size : defaultVal;
    }

    public static Drawable getDrawable(final Context context, @AttrRes final int drawableAttr) {
        return ContextCompat.getDrawable(context, getDrawableResFrom(context, drawableAttr));
    }

    public static boolean getBoolean(final Context context, @AttrRes final int attrRes) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, value, true);
        // The result is true only when the attribute holds a boolean that is non-zero. Any other
        // type gives false.
        return value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0;
    }

    @DrawableRes
    public static int getDrawableResFrom(final Context context, @AttrRes final int drawableAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(drawableAttr, value, true);
        // resourceId is 0 when the attribute resolves to an inline value rather than to a
        // resource.
        return value.resourceId;
    }

    public static String getString(final Context context, @AttrRes final int themeAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(themeAttr, value, true);
        // When value.string is null, String.valueOf returns the text "null".
        return String.valueOf(value.string);
    }
}
