/*
 * Shows a length instead of a fixed label. Its colors come from resources and the theme as in the
 * other states, while its text is produced by a DurationRenderer that is handed the stored Context
 * and count. The caller chooses the renderer, so the same status can read in days or in nights.
 * The count passes through unchanged, and the segment text reuses the completed color.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.dalsalor.android.compasstheme.CompassThemes;

public class DurationStatus implements StatusViewModel {
    private final Context context;
    private final int duration;
    private final DurationRenderer durationRenderer;

    public DurationStatus(Context context, int duration, DurationRenderer durationRenderer) {
        this.context = context;
        this.duration = duration;
        this.durationRenderer = durationRenderer;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        return ContextCompat.getColor(context, R.color.ci_status_info_default);
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return CompassThemes.getColor(context, R.attr.successColor, ContextCompat.getColor(context, R.color.ci_status_duration));
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_default);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_completed);
    }

    @Override
    public CharSequence getStatusText() {
        // Throws NullPointerException if the constructor received a null renderer. For example,
        // duration 3 with a DayRenderer yields the days plural formatted for 3.
        return durationRenderer.getDurationText(context, duration);
    }
    
    public interface DurationRenderer {
        CharSequence getDurationText(Context context, int duration);
    }
}
