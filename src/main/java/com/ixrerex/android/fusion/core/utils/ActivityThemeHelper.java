/*
 * Tints the AppCompat back-arrow drawable with the app's `category5Color` and sets it as the given
 * action bar's up indicator.
 */
package com.ixrerex.android.fusion.core.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.R;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

public final class ActivityThemeHelper {

    private ActivityThemeHelper() {}

    public static void rePaintHomeAsUpButton(Context context, ActionBar actionBar) {
        // The imported `R` is AppCompat's resource class, which supplies the arrow. The color
        // therefore has to be named through the fully qualified app `R`.
        final Drawable homeAsUpButton = ContextCompat.getDrawable(context, R.drawable.abc_ic_ab_back_material);
        homeAsUpButton.setColorFilter(ContextCompat.getColor(context, com.ixrerex.android.fusion.core.R.color.category5Color),
                PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(homeAsUpButton);
    }

}
