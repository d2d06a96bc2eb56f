/*
 * Contract for a status badge: three color ints, the status text, and a segment text color,
 * returned by StatusViewModelProvider.
 */
package com.ixrerex.conciergelibrary.data.model.status;

import androidx.annotation.ColorInt;

public interface StatusViewModel {

    @ColorInt int getStatusBackgroundColor();

    @ColorInt int getStatusTextColor();

    @ColorInt int getStatusInfoColor();

    CharSequence getStatusText();

    @ColorInt int getSegmentStatusTextColor();
}
