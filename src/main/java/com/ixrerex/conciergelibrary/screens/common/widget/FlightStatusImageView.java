/*
 * An image view whose tint follows the status of a trip, using the color that
 * StatusViewModelProvider gives for the passed TripTriple.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixrerex.conciergelibrary.data.model.status.StatusViewModelProvider;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;

/**
 * ImageView that automatically applies flight status color to it's image.
 */
public class FlightStatusImageView extends AppCompatImageView {

    public FlightStatusImageView(Context context) {
        this(context, null);
    }

    public FlightStatusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyleRes is not passed on; this form resolves like the three-argument one.
     */
    public FlightStatusImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr);
    }

    public FlightStatusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies status color to ImageView depending on status of provided TripTriple
     */
    public void applyStatus(TripTriple segmentTriple) {
        // setColorFilter replaces any earlier filter, so calling this again on rebind swaps the
        // tint rather than stacking it.
        setColorFilter(StatusViewModelProvider.getStatusViewModel(getContext(), segmentTriple).getStatusInfoColor());
    }
}
