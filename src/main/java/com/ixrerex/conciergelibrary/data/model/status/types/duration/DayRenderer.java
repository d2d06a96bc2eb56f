/*
 * Turns a count into the days plural string: Android picks the plural form by the count and
 * formats the count into it, so 1 and 5 can take different forms.
 */
package com.ixrerex.conciergelibrary.data.model.status.types.duration;

import android.content.Context;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.types.DurationStatus;

public class DayRenderer implements DurationStatus.DurationRenderer {
    @Override
    public CharSequence getDurationText(Context context, int duration) {
        return context.getResources().getQuantityString(R.plurals.ci_plural_days, duration, duration);
    }
}
