/*
 * Builds a CharSequence showing two text portions separated by an arrow icon.
 */
package com.evrevex.android.ancillaries.bags.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.evrevex.android.ancillaries.bags.R;

public class ConciergeTextUtils {

    private ConciergeTextUtils() {

    }

    public static CharSequence getArrowInMiddleText(Context context, CharSequence firstPortion, CharSequence secondPortion) {
        Drawable drawable = null;
        // If ContextCompat throws, the vector resource is inflated through VectorDrawableCompat
        // instead.
        try {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_segment_card_arrow);
        } catch (Exception e) {
            drawable = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_segment_card_arrow, context.getTheme());
        }

        // Drawable bounds start empty, so the drawable gets its intrinsic size before it goes into
        // the span.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
        // The span covers this one dash character. concat keeps spans, so the result reads: first
        // portion, space, arrow, space, second portion.
        SpannableString dashString = new SpannableString("-");
        dashString.setSpan(centeredImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return TextUtils.concat(firstPortion, " ", dashString, " ", secondPortion);
    }
}
