/*
 * Turns a duration in minutes into short text made of day, hour and minute parts, each taken from
 * a plurals resource and left out when zero.
 */
package com.ixrerex.conciergelibrary.data.format;

import android.content.Context;

import androidx.annotation.PluralsRes;

import com.ixrerex.conciergelibrary.R;

public class DurationFormatter {

    /**
     * A count of zero or less adds nothing. Each part is followed by a space, so the result has a
     * trailing space, and it is empty when every count is zero.
     */
    private void appendPluralIfNotZero(Context context, StringBuilder builder, @PluralsRes int pluralsRes, int count) {
        if (count > 0) {
            builder.append(context.getResources().getQuantityString(pluralsRes, count, count));
            builder.append(" ");
        }
    }

    // Duration is given in minutes
    public CharSequence format(Context context, long mins) {
        // For example, 1500 minutes gives 1500 / 1440 = 1 day with 60 left over, which is 1 hour
        // and 0 minutes, so only the day and hour parts appear. A negative input makes every part
        // negative because Java division truncates toward zero, so the result is empty.
        int days = (int)(mins / ((long)(24 * 60)));
        long remainingTime = mins % ((long)(24 * 60));

        int hours = (int)(remainingTime / 60);
        int minutes = (int)(remainingTime % 60);


        return format(context, days, hours, minutes);
    }

    private CharSequence format(Context context, int days, int hour, int minutes) {
        StringBuilder builder = new StringBuilder();
        appendPluralIfNotZero(context, builder, R.plurals.ci_plural_days_short, days);
        appendPluralIfNotZero(context, builder, R.plurals.ci_plural_hours_short, hour);
        appendPluralIfNotZero(context, builder, R.plurals.ci_plural_minutes, minutes);
        return builder.toString();
    }
}
