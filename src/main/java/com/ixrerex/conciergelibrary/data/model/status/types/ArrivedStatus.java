/*
 * Supplies the arrived state's colors and label. Every getter looks up an app resource through the
 * Context stored at construction, with nothing cached, so each call resolves the value again. The
 * info color is the shared default and the text color the dark variant, while the background and
 * segment text use arrived-specific resources.
 */
package com.ixrerex.conciergelibrary.data.model.status.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;

public class ArrivedStatus implements StatusViewModel {
    private final Context context;

    public ArrivedStatus(Context context) {
        this.context = context;
    }

    @Override
    public @ColorInt
    int getStatusInfoColor() {
        return ContextCompat.getColor(context, R.color.ci_status_info_default);
    }

    @Override
    public @ColorInt
    int getStatusBackgroundColor() {
        return ContextCompat.getColor(context, R.color.ci_status_arrived);
    }

    @Override
    public @ColorInt
    int getStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_status_text_dark);
    }

    @Override
    public @ColorInt
    int getSegmentStatusTextColor() {
        return ContextCompat.getColor(context, R.color.ci_segment_status_text_arrived);
    }

    @Override
    public CharSequence getStatusText() {
        // The label comes from the legStatus_arrived string, localized through the context's
        // resources.
        return context.getString(R.string.legStatus_arrived);
    }
}
