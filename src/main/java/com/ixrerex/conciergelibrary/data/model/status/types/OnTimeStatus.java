/*
 * Provides the on-time state's colors and label through the Context given at construction, reading
 * each resource on every call. The background goes through CompassThemes on the successColor
 * attribute with ci_status_on_time passed along. The other colors are plain resource lookups: the
 * shared default info and text colors and an on-time segment text color.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.dalsalor.android.compasstheme.CompassThemes;

public class OnTimeStatus implements StatusViewModel {
    private final Context context;

    public OnTimeStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        return ContextCompat.getColor(context, R.color.ci_status_info_default);
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return CompassThemes.getColor(context, R.attr.successColor, ContextCompat.getColor(context, R.color.ci_status_on_time));
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_default);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_on_time);
    }

    @Override
    public CharSequence getStatusText() {
        // Of the status types shown, this is the only label taken from a string whose name
        // includes minicard.
        return context.getString(R.string.legStatus_minicard_onTime);
    }
}
