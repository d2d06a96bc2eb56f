/*
 * Maps the confirmed state to colors and a label through the Context given at construction. Only
 * the background goes through CompassThemes, keyed on the theme's successColor attribute with
 * ci_status_confirmed passed as the other color. The info, text and segment text colors are plain
 * resource lookups, repeated on each call.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.dalsalor.android.compasstheme.CompassThemes;

public class ConfirmedStatus implements StatusViewModel {
    private final Context context;

    public ConfirmedStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        return ContextCompat.getColor(context, R.color.ci_status_info_default);
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        // The on-time and duration states pass the same successColor attribute here, so only the
        // resource color passed alongside differs between the three.
        return CompassThemes.getColor(context, R.attr.successColor, ContextCompat.getColor(context, R.color.ci_status_confirmed));
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_default);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_confirmed);
    }

    @Override
    public CharSequence getStatusText() {
        return context.getString(R.string.legStatus_confirmed);
    }
}
