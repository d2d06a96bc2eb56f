/*
 * Holds one leg row of the summary and caches its origin-destination view and seat text view,
 * which the adapter fills with city names, an arrow drawable and a seat number or the placeholder.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.core.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.core.ui.OriginDestinationView;

class CheckInSummaryContentViewHolder extends RecyclerView.ViewHolder {
    private final OriginDestinationView originDestinationView;
    private final TextView seatNumber;

    CheckInSummaryContentViewHolder(View itemView) {
        super(itemView);
        originDestinationView = (OriginDestinationView) itemView.findViewById(R.id.originDestination);
        seatNumber = (TextView) itemView.findViewById(R.id.seatNumber);
    }

    void setOriginDestination(String originCity, String destinationCity, int arrowDrawableId) {
        originDestinationView.setOriginDestination(originCity, destinationCity, arrowDrawableId);
    }

    public void setSeatNumber(String number) {
        seatNumber.setText(number);
    }

    /**
     * Static, so the adapter can inflate the row layout before any holder exists.
     */
    static int getLayoutToInflate() {
        return R.layout.checkin_summary_content;
    }
}
