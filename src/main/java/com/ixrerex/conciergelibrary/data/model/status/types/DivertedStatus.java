/*
 * Gives the diverted state's colors and label, each resolved through the Context kept from
 * construction. The info and background colors come from one identical CompassThemes call on the
 * warningColor attribute, with ci_status_diverted passed along, which keeps them equal. The text
 * color is the shared default, and the segment text color is its own diverted resource.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.dalsalor.android.compasstheme.CompassThemes;

public class DivertedStatus implements StatusViewModel {
    private final Context context;

    public DivertedStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt int getStatusInfoColor() {
        return CompassThemes.getColor(context, R.attr.warningColor, ContextCompat.getColor(context, R.color.ci_status_diverted));
    }

    @Override
    public @ColorInt int getStatusBackgroundColor() {
        return CompassThemes.getColor(context, R.attr.warningColor, ContextCompat.getColor(context, R.color.ci_status_diverted));
    }

    @Override
    public @ColorInt int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_default);
    }

    @Override
    public @ColorInt int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_diverted);
    }

    @Override
    public CharSequence getStatusText() {
        // The label comes from the legStatus_diverted string, localized by the context's
        // resources.
        return context.getString(R.string.legStatus_diverted);
    }
}
