/*
 * Tints a TextView's compound drawables with one color, using framework tinting from Lollipop on
 * and compat wrappers before it.
 */
package com.ixrerex.registration.internal.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableUtils {

    public static void tintTextViewDrawables(TextView textView, final @ColorInt int color) {
        // The array is in relative order (start, top, end, bottom), and empty slots are null and
        // skipped.
        Drawable [] drawables = textView.getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                Drawable tinted = setDrawableTint(drawables[i], color);
                // Copying the bounds keeps a new wrapper the same size as the drawable it
                // replaces.
                tinted.setBounds(drawables[i].getBounds());
                drawables[i] = tinted;
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Only here are the tinted drawables new wrappers. From Lollipop on the drawables on
            // the view are tinted in place.
            textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    /**
     * Callers must use the returned drawable, because before Lollipop it is a wrapper and not the
     * argument.
     */
    public static Drawable setDrawableTint(Drawable drawable, final @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(color);
        } else {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(drawable, color);
        }
        return drawable;
    }
}
