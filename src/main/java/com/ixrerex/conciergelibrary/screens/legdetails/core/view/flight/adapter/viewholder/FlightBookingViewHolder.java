/*
 * Binds one booking information section: the leg and trip booking references, the leg duration,
 * the operating carrier and the flight number. The constructor inflates the layout, caches its
 * views and makes the texts that can be selected selectable. onFillData reads the leg and trip
 * from the model's trip triple and fills each view. Helper methods handle empty values by hiding a
 * row or showing a placeholder.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.BookingReferenceView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class FlightBookingViewHolder extends BaseViewHolder<LegDetailsModel> {
    private final BookingReferenceView legBookingReference;
    private final TextView durationText;
    private final TextView operatedByText;
    private final TextView flightNumberText;
    private final BookingReferenceView tripBookingReference;
    /**
     * Passed to FlightUtils.getFlightNumber to choose which flight number form is shown.
     */
    private final boolean shouldShowMarketingFlightNumber;

    public FlightBookingViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener, boolean shouldShowMarketingFlightNumber) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_flight_booking_info, parent, false),
                clickListener);
        legBookingReference = (BookingReferenceView) itemView.findViewById(R.id.con_flight_leg_booking_ref);
        durationText = (TextView) itemView.findViewById(R.id.con_flight_leg_booking_duration);
        operatedByText= (TextView) itemView.findViewById(R.id.con_flight_leg_booking_operated_by);
        flightNumberText = (TextView) itemView.findViewById(R.id.con_flight_leg_booking_flight_number);
        tripBookingReference = (BookingReferenceView) itemView.findViewById(R.id.con_flight_trip_booking_ref);
        // The flight number and both booking references are made selectable.
        flightNumberText.setTextIsSelectable(true);
        legBookingReference.setTextIsSelectable(true);
        tripBookingReference.setTextIsSelectable(true);
        setAvoidRefilling(true);
        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
    }

    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        Context ctx = getContext();
        TripTriple tripTriple = data.tripTriple;
        Leg leg = tripTriple.leg;
        // The leg-level reference is derived from the whole triple, while the trip-level reference
        // comes from the trip only.
        CharSequence bookingRef = FlightUtils.getBookingReference(tripTriple);
        CharSequence tripBookingRef = TripUtils.getTripBookingReference(data.tripTriple.trip);

        // Each reference view gets a localized label together with its value.
        legBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_flight_passenger_bookingRef), bookingRef);
        tripBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_flight_passenger_tripBookingRef), tripBookingRef);
        // The duration is formatted from the leg with the holder's context.
        durationText.setText(LegUtils.getFormattedDuration(ctx, leg));

        setOperatedByText(leg);
        setFlightNumberText(leg);
    }


    private void setOperatedByText(Leg leg) {
        // The operated-by row, including its header, is shown only when the value is non-empty and
        // not exactly "--". Otherwise both views are hidden, so a reused holder never keeps the
        // previous leg's carrier visible.
        if(!TextUtils.isEmpty(FlightUtils.getOperatedBy(leg)) && !"--".contentEquals(FlightUtils.getOperatedBy(leg))){
            operatedByText.setText(FlightUtils.getOperatedBy(leg));
            setOperatedVisibility(View.VISIBLE);
        }else{
            setOperatedVisibility(View.GONE);
        }
    }

    private void setFlightNumberText(Leg leg) {
        // A null or empty flight number is replaced by "-", so the field never stays blank and
        // never keeps a value from an earlier bind.
        if(!TextUtils.isEmpty(FlightUtils.getFlightNumber(leg, shouldShowMarketingFlightNumber))){
            flightNumberText.setText(FlightUtils.getFlightNumber(leg, shouldShowMarketingFlightNumber));
        }else{
            flightNumberText.setText("-");
        }
    }

    /**
     * The header view is looked up on each call rather than cached, and it always gets the same
     * visibility as the value.
     */
    private void setOperatedVisibility(int visibility) {
        findViewById(R.id.con_flight_leg_booking_operated_by_header).setVisibility(visibility);
        operatedByText.setVisibility(visibility);
    }

}
