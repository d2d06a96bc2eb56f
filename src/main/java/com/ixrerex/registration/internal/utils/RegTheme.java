/*
 * Theme helpers that read style and color resources from attributes and wrap a Context in the
 * registration theme.
 */
package com.ixrerex.registration.internal.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.StyleRes;

import com.ixrerex.registration.R;

public final class RegTheme {

    private RegTheme() {
    }

    @StyleRes
    public static int getStyleForAttribute(Context context, @AttrRes int attrRes) {
        TypedValue value = new TypedValue();
        // The boolean return is ignored, so if the attribute is not in the theme, value.data stays
        // 0.
        context.getTheme().resolveAttribute(attrRes, value, true);
        return value.data;
    }

    @StyleRes
    public static int getStyleForAttribute(Context context, @StyleRes int parentStyle,
            @AttrRes int attrs ,@StyleRes int defaultValue) {
        // Reads the attribute from the given style rather than from the theme, and falls back to
        // defaultValue when the style lacks it.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(parentStyle, new int []{attrs});
        int resourceId = attributes.getResourceId(0, defaultValue);
        // Recycling returns the array to the pool, which is why the id is read first.
        attributes.recycle();
        return resourceId;
    }

    public static Context wrapContext(Context context) {
        return new ContextThemeWrapper(context,
                getStyleForAttribute(context, R.attr.registrationTheme));
    }

    @ColorInt
    public static int getColorFromAttribute(Context context, @AttrRes int attrRes) {
        TypedArray attributes = context.obtainStyledAttributes(new int []{attrRes});
        // An absent attribute yields 0, which is a fully transparent color.
        int color = attributes.getColor(0, 0);
        attributes.recycle();
        return color;
    }
}
