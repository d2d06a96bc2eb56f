/*
 * Fills one trip card from a Trip. It turns the trip into a TripCardViewModel, sets the title,
 * date and check-in status text and visibility, enables or disables the card, loads the background
 * image and grey-scales it when the model asks. The check-in row is suppressed for trips whose
 * metadata marks them as staff travel. Views are looked up once in the constructor and reused on
 * every bind, so each bind must reset every piece of state it touches.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view.widget;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModel;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;
import com.ixrerex.tripstore.client.Trip;

public class TripViewHolder extends BaseViewHolder<Trip> {

    private final TripImageLoader tripImageLoader;
    private final ImageView tripImageView;
    private final TextView titleTextView;
    private final TextView checkInStatusTextView;
    private final TextView dateTextView;
    private final LinearLayout tripCheckInStatusLayout;
    private final View itemView;
    private final TripCardViewModelBuilder tripCardViewModelBuilder;

    public TripViewHolder(TripImageLoader tripImageLoader, View itemView, RecycleViewItemClickListener<Trip> listener, TripCardViewModelBuilder tripCardViewModelBuilder) {
        super(itemView, listener);
        this.itemView = itemView;
        this.tripImageLoader = tripImageLoader;
        this.tripCardViewModelBuilder = tripCardViewModelBuilder;
        this.tripCheckInStatusLayout = itemView.findViewById(R.id.tripCheckInStatusLayout);
        this.checkInStatusTextView = itemView.findViewById(R.id.checkInStatusTextView);
        this.titleTextView = itemView.findViewById(R.id.titleTextView);
        this.dateTextView = itemView.findViewById(R.id.dateTextView);
        this.tripImageView = itemView.findViewById(R.id.tripImageView);
    }

    @Override
    @VisibleForTesting
    public void onFillData(int position, Trip item) {
        // A fresh model is built on every bind; the holder keeps no trip data between binds.
        TripCardViewModel tripCardViewModel = tripCardViewModelBuilder.build(item);
        // parseBoolean is true only for the text "true" in any case, so null or any other value
        // reads as not staff travel.
        boolean isStaffTravel = Boolean.parseBoolean(item.getMetadataEntry("isStaffTravel"));
        if (TextUtils.isEmpty(tripCardViewModel.title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(tripCardViewModel.title);
        }
        // Example: checkInOpen true with a subTitle shows the status row, but the same trip with
        // isStaffTravel "true" hides it; an empty but non-null subTitle still shows the row.
        if (tripCardViewModel.checkInOpen && tripCardViewModel.subTitle != null && !isStaffTravel) {
            tripCheckInStatusLayout.setVisibility(View.VISIBLE);
            checkInStatusTextView.setText(tripCardViewModel.subTitle);
        } else {
            tripCheckInStatusLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(tripCardViewModel.date)) {
            dateTextView.setVisibility(View.GONE);
        } else {
            dateTextView.setVisibility(View.VISIBLE);
            dateTextView.setText(tripCardViewModel.date);
        }

        // Set on every bind because a recycled holder may still carry the enabled state of the
        // trip it showed before.
        itemView.setEnabled(tripCardViewModel.enabled);

        tripImageLoader.loadImage(tripImageView, tripCardViewModel.backgroundImageUrl);
        // Both branches touch the filter because a recycled image view may still hold the grey
        // filter from an earlier trip.
        if (tripCardViewModel.applyGreyScaleMask) {
            applyGreyScaleMask();
        } else {
            removeGreyScaleMask();
        }
    }

    private void removeGreyScaleMask() {
        tripImageView.setColorFilter(null);
    }

    private void applyGreyScaleMask() {
        ColorMatrix filter = new ColorMatrix();
        // Saturation 0 removes all colour, so the trip image is drawn in shades of grey.
        filter.setSaturation(0);
        final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(filter);
        tripImageView.setColorFilter(colorFilter);
    }
}
