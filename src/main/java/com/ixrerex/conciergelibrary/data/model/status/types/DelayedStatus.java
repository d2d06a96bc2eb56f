/*
 * Describes the delayed state's colors and label, looked up anew on every call through the stored
 * Context. The info and background colors come from the same CompassThemes call on the
 * warningColor attribute, with ci_status_delayed passed alongside, so they match. The text color
 * is the shared default, and the segment text color is the delayed-specific resource.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.dalsalor.android.compasstheme.CompassThemes;

public class DelayedStatus implements StatusViewModel {
    private final Context context;

    public DelayedStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        // The diverted state passes the same warningColor attribute and differs in this call only
        // by the resource color it passes.
        return CompassThemes.getColor(context, R.attr.warningColor, ContextCompat.getColor(context, R.color.ci_status_delayed));
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return CompassThemes.getColor(context, R.attr.warningColor, ContextCompat.getColor(context, R.color.ci_status_delayed));
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_default);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_delayed);
    }

    @Override
    public CharSequence getStatusText() {
        return context.getString(R.string.legStatus_delayed);
    }

}
