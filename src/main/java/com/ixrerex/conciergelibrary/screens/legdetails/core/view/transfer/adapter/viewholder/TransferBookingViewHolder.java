/*
 * Binds the booking-info row of a transfer leg. The constructor inflates the layout and caches its
 * text and booking-reference views once, and onFillData refills them from the model's TripTriple
 * on every bind. Passenger, vehicle, operator, duration and both addresses come from the leg. Of
 * the two booking references, one comes from the leg and the other from the trip.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TransferUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.BookingReferenceView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class TransferBookingViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final TextView passengerNameText;
    private final TextView vehicleTypeText;
    private final BookingReferenceView legBookingReference;
    private final BookingReferenceView tripBookingReference;
    private final TextView operatedByText;
    private final TextView durationText;
    private final TextView pickUpAddress;
    private final TextView dropOffAddress;

    public TransferBookingViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        // Passing false to inflate applies the parent's layout params without adding the view to
        // it, since the RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_transfer_booking_info, parent, false), itemClickListener);

        passengerNameText = (TextView) findViewById(R.id.con_leg_details_passenger_name);
        vehicleTypeText = (TextView) findViewById(R.id.con_leg_details_vehicle_type);
        legBookingReference = (BookingReferenceView) findViewById(R.id.con_leg_details_reference);
        tripBookingReference = (BookingReferenceView) findViewById(R.id.con_leg_details_trip_booking_ref);
        operatedByText = (TextView) findViewById(R.id.con_leg_details_operated_by);
        durationText = (TextView) findViewById(R.id.con_leg_details_duration);
        pickUpAddress = (TextView) findViewById(R.id.con_leg_details_pick_up_address);
        dropOffAddress = (TextView) findViewById(R.id.con_leg_details_drop_off_address);

        // Only the leg reference forwards clicks to this holder, which acts as its click listener;
        // the trip reference gets no listener.
        legBookingReference.setOnClickListener(this);

        // Both addresses and both references can be selected and copied by the user.
        pickUpAddress.setTextIsSelectable(true);
        dropOffAddress.setTextIsSelectable(true);
        legBookingReference.setTextIsSelectable(true);
        tripBookingReference.setTextIsSelectable(true);
    }


    @Override
    protected void onFillData(int position, LegDetailsModel model) {
        TripTriple tripTriple = model.tripTriple;
        final Leg leg = tripTriple.leg;

        // The trip reference is read from the trip and the leg reference from the leg. Each is
        // then shown under its own label string.
        CharSequence tripBookingRef = TripUtils.getTripBookingReference(tripTriple.trip);
        CharSequence legBookingRef = SegmentUtils.getBookingReferenceNumber(model.tripTriple.leg);

        // Only the first passenger's name is shown.
        passengerNameText.setText(PaxInfoUtils.getFirstPassengerName(leg));

        vehicleTypeText.setText(TransferUtils.getVehicleType(leg));

        legBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_groundTransfer_passenger_bookingRef),
                legBookingRef);
        tripBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_groundTransfer_passenger_tripBookingRef),
                tripBookingRef);
        operatedByText.setText(LegUtils.getOperatedBy(leg));

        // Unlike the other leg fields, duration formatting needs a Context, which is taken from
        // the holder.
        durationText.setText(LegUtils.getFormattedDuration(getContext(), leg));

        pickUpAddress.setText(LegUtils.getStartAddress(leg));
        dropOffAddress.setText(LegUtils.getEndAddress(leg));

    }


}
