/*
 * Status badge text view that shows the status text and text color from the StatusViewModel built
 * for a TripTriple. It also tints its background drawable with the status background color.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModelProvider;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;

@SuppressWarnings("FieldCanBeLocal")
public class TripStatusTextView extends AppCompatTextView {

    private Drawable bgDrawable;

    public TripStatusTextView(Context context) {
        this(context, null);
    }

    public TripStatusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The background from attributes or style is wrapped with DrawableCompat and set back, so
     * later tint calls act on the wrapped drawable. The view therefore expects a background to be
     * defined.
     */
    public TripStatusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bgDrawable = getBackground();
        bgDrawable = DrawableCompat.wrap(bgDrawable);
        this.setBackground(bgDrawable);
    }

    public void applyStatus(TripTriple state) {
        StatusViewModel statusVieModel = StatusViewModelProvider.getStatusViewModel(getContext(), state);
        CharSequence statusText = statusVieModel.getStatusText();
        // Missing status text makes the view INVISIBLE rather than GONE, so it keeps its space in
        // the layout, unlike SegmentStatusTextView.
        if (TextUtils.isEmpty(statusText)) {
            this.setVisibility(INVISIBLE);
        } else {
            this.setText(statusText);
            this.setTextColor(statusVieModel.getStatusTextColor());
            // Setting the background again after tinting keeps the tinted drawable as the one
            // shown.
            DrawableCompat.setTint(bgDrawable, statusVieModel.getStatusBackgroundColor());
            this.setBackground(bgDrawable);
            this.setVisibility(VISIBLE);
        }
    }
}
