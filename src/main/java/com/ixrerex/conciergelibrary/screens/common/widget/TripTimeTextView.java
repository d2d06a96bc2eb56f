/*
 * Time text view whose color follows the status info color of the StatusViewModel built for a
 * TripTriple.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModelProvider;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;

public class TripTimeTextView extends AppCompatTextView {

    public TripTimeTextView(Context context) {
        this(context, null);
    }

    public TripTimeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripTimeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the text color changes here. The caller must set the time text itself, and visibility
     * is left as it is.
     */
    public void applyStatus(TripTriple state) {
        StatusViewModel statusVieModel = StatusViewModelProvider.getStatusViewModel(getContext(), state);
        this.setTextColor(statusVieModel.getStatusInfoColor());
    }
}
