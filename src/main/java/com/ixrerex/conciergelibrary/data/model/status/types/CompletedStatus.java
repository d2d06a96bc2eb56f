/*
 * Returns the completed state's colors and label, each read from resources through the stored
 * Context on every call, with no CompassThemes lookup involved. It follows the arrived state's
 * pattern: the shared default info color and the dark text color, plus a background and segment
 * text color of its own.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;

public class CompletedStatus implements StatusViewModel {
    private final Context context;

    public CompletedStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        return ContextCompat.getColor(context, R.color.ci_status_info_default);
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return ContextCompat.getColor(context, R.color.ci_status_completed);
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        // The text is dark here, unlike the default text color used by the states whose background
        // is themed.
        return ContextCompat.getColor(context, R.color.ci_status_text_dark);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_completed);
    }

    @Override
    public CharSequence getStatusText() {
        return context.getString(R.string.legStatus_completed);
    }

}
