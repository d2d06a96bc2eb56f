/*
 * Binds a car-rental segment row. A card view model built from the trip triple supplies the title,
 * short date, description, title colour and which optional views show, while the status widget
 * reads the triple directly. Views are looked up once in the constructor and only refilled on each
 * bind, so a recycled holder shows the new segment without inflating again.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.card.CardViewModelProvider;
import com.ixrerex.conciergelibrary.data.model.card.types.CarRentalCardViewModel;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.SegmentStatusTextView;

public final class CarRentalLegViewHolder extends TripTripleViewHolder {

    private final TextView carRentalTitleView;
    private final TextView carRentalDateView;
    private final TextView carRentalDescription;
    private final SegmentStatusTextView carRentalStatus;
    private final TextView carType;
    /**
     * Passed on to the view-model provider on each bind; the holder itself never reads it.
     */
    private final AirportsHelperCallback airportsHelperCallback;

    public CarRentalLegViewHolder(ViewGroup parent, RecycleViewItemClickListener<TripTriple> clickListener, AirportsHelperCallback airportsHelperCallback) {
        super(parent, R.layout.con_view_trip_segments_list_car_rental_segment_view, clickListener);
        this.carRentalTitleView = (TextView) itemView.findViewById(R.id.con_car_rental_title);
        this.carRentalDateView = (TextView) itemView.findViewById(R.id.con_car_rental_date);
        this.carRentalDescription = (TextView) itemView.findViewById(R.id.con_car_rental_description);
        this.carType = (TextView) itemView.findViewById(R.id.con_car_type);
        this.carRentalStatus = (SegmentStatusTextView) itemView.findViewById(R.id.con_car_rental_status);
        this.airportsHelperCallback = airportsHelperCallback;
    }

    protected void onFillData(int position, TripTriple tripTriple) {
        // The cast assumes the provider returns a car-rental model for this triple; if it returns
        // any other type, this line throws ClassCastException.
        CarRentalCardViewModel cardViewModel = (CarRentalCardViewModel)CardViewModelProvider.createViewModel(getContext(), tripTriple, airportsHelperCallback);
        carRentalTitleView.setText(cardViewModel.getTitle());
        carRentalDateView.setText(cardViewModel.getMiniDate());
        carRentalDescription.setText(cardViewModel.getDescription());
        carRentalStatus.applyStatus(tripTriple);
        carRentalTitleView.setTextColor(cardViewModel.getTitleTextColor());
        // Each visibility is set both ways on every bind, so a recycled row never keeps a view
        // hidden or shown by the previous segment; GONE also frees the view's space in the layout.
        carRentalDescription.setVisibility(cardViewModel.isDescriptionVisible() ? View.VISIBLE : View.GONE);
        carRentalStatus.setVisibility(cardViewModel.isStatusVisible() ? View.VISIBLE : View.GONE);
        carType.setVisibility(cardViewModel.isTypeVisible() ? View.VISIBLE : View.GONE);
    }
}
