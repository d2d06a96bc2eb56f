/*
 * Fills the hotel booking row with the first passenger's name, the trip-wide booking reference and
 * the leg's own booking reference. The constructor inflates the layout and looks up each view
 * once. onFillData then only writes text into those views for the bound model, so it does no
 * lookups per bind.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.BookingReferenceView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class HotelBookingViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final TextView passengerNameText;
    private final BookingReferenceView tripBookingRef;
    private final BookingReferenceView legBookingReference;

    public HotelBookingViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_hotel_booking_info, parent, false), itemClickListener);

        passengerNameText = (TextView) itemView.findViewById(R.id.con_hotel_details_passenger_name);

        tripBookingRef = (BookingReferenceView) itemView.findViewById(R.id.con_hotel_trip_booking_ref);
        // Both references are made selectable so the user can copy them.
        tripBookingRef.setTextIsSelectable(true);

        legBookingReference = (BookingReferenceView) itemView.findViewById(R.id.con_hotel_details_booking_ref);
        legBookingReference.setTextIsSelectable(true);

        // This flag is stored in BaseViewHolder, which decides from it how repeated fills of this
        // holder are handled.
        setAvoidRefilling(true);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel legDetailsModel) {
        TripTriple tripTriple = legDetailsModel.tripTriple;
        Leg leg = tripTriple.leg;

        // The trip reference is read from the trip. The leg reference is read from the leg through
        // SegmentUtils, so the two can differ.
        CharSequence tripReference = TripUtils.getTripBookingReference(tripTriple.trip);
        CharSequence legReference = SegmentUtils.getBookingReferenceNumber(legDetailsModel.tripTriple.leg);

        // Labels come from string resources through the item view's context on each fill.
        // BookingReferenceView receives each label together with its value.
        tripBookingRef.setContent(itemView.getContext().getString(R.string.tripLegDetail_hotel_passenger_tripBookingRef), tripReference);
        legBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_hotel_passenger_bookingRef), legReference);
        passengerNameText.setText(PaxInfoUtils.getFirstPassengerName(leg));
    }
}
