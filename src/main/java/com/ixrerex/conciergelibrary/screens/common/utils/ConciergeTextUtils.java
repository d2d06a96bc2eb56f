package com.ixrerex.conciergelibrary.screens.common.utils;

import com.evrevex.android.ancillaries.bags.utils.CenteredImageSpan;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.ixrerex.conciergelibrary.R;

public class ConciergeTextUtils {
    /**
     * Shown in place of an empty value by getValueOrMissingEntry.
     */
    public static final String MISSING_ENTRY = "--";
    public static final String EMPTY = "";

    private ConciergeTextUtils() {
        throw new UnsupportedOperationException("No instances");
    }

    /**
     * Gets the passed value if not empty, otherwise returns the passed default value.
     *
     * @param value         Input value
     * @param defaultValue  String that is returned in case the input value is empty
     */
    public static CharSequence getValueOrDefault(CharSequence value, String defaultValue) {
        // null and "" count as empty; whitespace-only text does not and is returned as is.
        return (TextUtils.isEmpty(value)) ? defaultValue : value;
    }

    /**
     * Gets the passed value if not empty, otherwise returns the string representation of a missing entry.
     *
     * @param value Input value
     */
    public static CharSequence getValueOrMissingEntry(CharSequence value) {
        return getValueOrDefault(value, MISSING_ENTRY);
    }

    /**
     * Gets the passed value if not empty, otherwise returns the string representation of an empty entry.
     *
     * @param value Input value
     */
    public static CharSequence getValueOrEmpty(CharSequence value) {
        return getValueOrDefault(value, EMPTY);
    }

    /**
     * Capitalize every word of a String.
     *
     * @param phrase a String
     * @return String
     */
    public static String capitalize(CharSequence phrase) {
        // Null or empty input gives ""; toLowerCase() uses the device's default locale.
        String value = !TextUtils.isEmpty(phrase) ? phrase.toString().toLowerCase() : EMPTY;
        char[] array = value.toCharArray();

        // True once the current word already has its capital; while it is false, the next letter
        // found is uppercased.
        boolean capitalizeNext = false;


        // Only whitespace, '.' and '\'' start a new word, e.g. "MC DONALD'S e.g." gives "Mc
        // Donald'S E.G.", "jean-luc" gives "Jean-luc" and "3rd" gives "3Rd".
        for (int i = 0; i < array.length; i++) {
            if (!capitalizeNext && Character.isLetter(array[i])) {
                array[i] = Character.toUpperCase(array[i]);
                capitalizeNext = true;
            } else if (Character.isWhitespace(array[i]) || array[i] == '.' || array[i] == '\'') {
                capitalizeNext = false;
            }
        }

        return new String(array);
    }

    /**
     * Concatenates CharSequence elements along with arrow centered between them.
     *
     * @param context context used to load the arrow drawable
     * @param first   first {@code CharSequence} to concatenate
     * @param second  second {@code CharSequence} to concatenate
     * @return concatenated {@code CharSequence} with arrow
     */
    public static CharSequence getArrowInMiddleText(Context context, CharSequence first, CharSequence second) {
        Drawable imageDrawable;
        try {
            imageDrawable = ContextCompat.getDrawable(context, R.drawable.con_ic_segment_card_arrow);
        } catch (Exception e) {
            // fall back to loading the vector drawable directly
            imageDrawable = VectorDrawableCompat.create(context.getResources(), R.drawable.con_ic_segment_card_arrow, context.getTheme());
        }
        // A drawable's bounds start empty, and the span sizes and draws from these bounds, so
        // without this the arrow would not show.
        imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
        CenteredImageSpan imageSpan = new CenteredImageSpan(imageDrawable);

        // single placeholder character that the arrow span is drawn over
        SpannableString spannableString = new SpannableString("-");
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // For "DUB" and "LHR" the result is "DUB - LHR", with the arrow drawn over the dash.
        return TextUtils.concat(first, " ", spannableString, " ", second);

    }
}
