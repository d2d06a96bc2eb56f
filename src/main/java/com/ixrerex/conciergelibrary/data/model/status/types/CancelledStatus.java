/*
 * Gives the cancelled state's colors and label, resolving resources through the stored Context on
 * every call. The info and background colors make the same CompassThemes call, with the theme's
 * errorColor attribute and the ci_status_cancelled resource color passed alongside, so the two
 * stay equal. The text color is the shared default, and the segment text has its own canceled
 * resource.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.dalsalor.android.compasstheme.CompassThemes;

public class CancelledStatus implements StatusViewModel {
    private final Context context;
    
    public CancelledStatus(final Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        // This is the same lookup as the background color below, so changing only one of them
        // makes the two differ.
        return CompassThemes.getColor(context, R.attr.errorColor, ContextCompat.getColor(context, R.color.ci_status_cancelled));
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return CompassThemes.getColor(context, R.attr.errorColor, ContextCompat.getColor(context, R.color.ci_status_cancelled));
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_default);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_canceled);
    }

    @Override
    public CharSequence getStatusText() {
        return context.getString(R.string.legStatus_cancelled);
    }
}
