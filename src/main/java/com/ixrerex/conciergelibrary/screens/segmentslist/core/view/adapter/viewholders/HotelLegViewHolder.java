/*
 * Binds a hotel segment row. A card view model built from the trip triple supplies the title,
 * short date, description, title colour and which optional views show, while the status widget
 * reads the triple directly. Views are looked up once in the constructor and refilled on each
 * bind, so a recycled holder shows the new segment without inflating again.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.card.CardViewModelProvider;
import com.ixrerex.conciergelibrary.data.model.card.types.HotelCardViewModel;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.SegmentStatusTextView;

public final class HotelLegViewHolder extends TripTripleViewHolder {

    protected TextView hotelTitleView;
    protected TextView dateView;
    protected TextView hotelDescription;
    protected SegmentStatusTextView hotelStatusTextView;
    protected TextView hotelType;
    /**
     * Passed on to the view-model provider on each bind and not read anywhere else.
     */
    private final AirportsHelperCallback airportsHelperCallback;

    public HotelLegViewHolder(ViewGroup parent, RecycleViewItemClickListener<TripTriple> clickListener, AirportsHelperCallback airportsHelperCallback) {
        super(parent, R.layout.con_view_trip_segments_list_hotel_segment_view, clickListener);
        hotelTitleView = (TextView) itemView.findViewById(R.id.con_hotel_title);
        dateView = (TextView) itemView.findViewById(R.id.con_hotel_date);
        hotelDescription = (TextView) itemView.findViewById(R.id.con_hotel_description);
        hotelStatusTextView = (SegmentStatusTextView) itemView.findViewById(R.id.con_hotel_status);
        hotelType = (TextView) itemView.findViewById(R.id.con_hotel_type);
        this.airportsHelperCallback = airportsHelperCallback;
    }

    protected void onFillData(int position, TripTriple tripTriple) {
        // The cast assumes the provider returns a hotel model for this triple; any other model
        // type makes it throw ClassCastException.
        HotelCardViewModel cardViewModel = (HotelCardViewModel) CardViewModelProvider.createViewModel(getContext(), tripTriple, airportsHelperCallback);
        hotelTitleView.setText(cardViewModel.getTitle());
        dateView.setText(cardViewModel.getMiniDate());
        hotelDescription.setText(cardViewModel.getDescription());
        hotelStatusTextView.applyStatus(tripTriple);
        hotelTitleView.setTextColor(cardViewModel.getTitleTextColor());
        // Every visibility is set both ways on each bind, so no state carries over from the
        // segment a recycled row showed before; GONE frees the space.
        hotelDescription.setVisibility(cardViewModel.isDescriptionVisible() ? View.VISIBLE : View.GONE);
        hotelStatusTextView.setVisibility(cardViewModel.isStatusVisible() ? View.VISIBLE : View.GONE);
        hotelType.setVisibility(cardViewModel.isTypeVisible() ? View.VISIBLE : View.GONE);
    }
}
