/*
 * Stands for having no status. Every color comes from an empty-state resource, and the text is an
 * empty string rather than null. The info and text colors share the ci_status_text_empty resource,
 * and the background and segment text have their own empty resources.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;

public class EmptyStatus implements StatusViewModel {
    private final Context context;

    public EmptyStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_empty);
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return ContextCompat.getColor(context, R.color.ci_status_empty);
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_empty);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_empty);
    }

    @Override
    public CharSequence getStatusText() {
        // Returning an empty string rather than null lets callers bind or measure the text without
        // a null check.
        return "";
    }
}
