/*
 * Text view that shows a leg's status, taking text and color from the StatusViewModel the provider
 * builds for a TripTriple. applyStatus shows the capitalized status text, or collapses the view
 * when there is none. applyStatusLong adds a longer diverted message and otherwise falls back to
 * applyStatus.
 */
package com.ixrerex.conciergelibrary.screens.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModel;
import com.ixrerex.conciergelibrary.data.model.status.StatusViewModelProvider;
import com.ixrerex.conciergelibrary.data.model.status.types.DivertedStatus;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;

public class SegmentStatusTextView extends AppCompatTextView {

    public SegmentStatusTextView(Context context) {
        this(context, null);
    }

    public SegmentStatusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentStatusTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Null or empty status text hides the view with GONE, so it takes no space.
     * RailInfoViewMiniCard reads the resulting visibility to decide whether the rail type shows
     * instead.
     */
    public void applyStatus(TripTriple state) {
        StatusViewModel statusVieModel = StatusViewModelProvider.getStatusViewModel(getContext(), state);
        CharSequence statusText = statusVieModel.getStatusText();
        if (TextUtils.isEmpty(statusText)) {
            this.setVisibility(GONE);
        } else {
            // The text is capitalized and colored with the segment status color, not the plain
            // status color that TripStatusTextView uses.
            this.setText(ConciergeTextUtils.capitalize(statusText));
            this.setTextColor(statusVieModel.getSegmentStatusTextColor());
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Unique use case apply string long if needed for: diverted
     */
    public void applyStatusLong(TripTriple state, AirportsHelperCallback helperCallback) {
        StatusViewModel statusVieModel = StatusViewModelProvider.getStatusViewModel(getContext(), state);

        // Only a diverted status gets the long text naming the original leg's arrival airport.
        // This branch makes the view visible, so a view hidden earlier is shown again. Every
        // other status falls back to applyStatus.
        if (statusVieModel instanceof DivertedStatus) {
            // The airport comes from the leg this one was diverted from and is passed as the
            // format argument of the diverted string. Unlike applyStatus, this text is not
            // capitalized.
            CharSequence airportName = FlightUtils.getArrivalAirportName(state.leg.getOriginalLeg(), helperCallback);
            this.setText(this.getResources().getString(R.string.legStatus_minicard_diverted, airportName));
            this.setTextColor(statusVieModel.getSegmentStatusTextColor());
            this.setVisibility(VISIBLE);
        } else {
            applyStatus(state);
        }
    }
}
