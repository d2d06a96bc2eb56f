/*
 * Fills the rail booking row. It shows the passenger name, ticket class, meal and
 * frequent-traveller details from the leg's first passenger. It also shows the leg and trip
 * booking references, the leg's duration and its operator. The constructor finds every view once
 * and sets up click and selection behaviour; onFillData only writes text.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.BookingReferenceView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.PaxInfo;

public class RailBookingViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final TextView nameText;
    private final TextView classTypeText;
    private final BookingReferenceView legBookingReference;
    private final BookingReferenceView tripBookingReference;
    private final TextView durationText;
    private final TextView operatedByText;
    private final TextView mealText;
    private final TextView frequentTraveller;

    public RailBookingViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_rail_booking_info, parent, false), itemClickListener);

        nameText = (TextView) itemView.findViewById(R.id.con_rail_leg_details_passenger_name);
        classTypeText = (TextView) itemView.findViewById(R.id.con_rail_leg_booking_ticket_type);
        legBookingReference = (BookingReferenceView) itemView.findViewById(R.id.con_rail_leg_booking_ref);
        tripBookingReference = (BookingReferenceView) itemView.findViewById(R.id.con_rail_leg_booking_trip_booking_ref);
        durationText = (TextView) itemView.findViewById(R.id.con_rail_leg_booking_duration);
        operatedByText = (TextView) itemView.findViewById(R.id.con_rail_leg_booking_operated_by);
        mealText = (TextView) itemView.findViewById(R.id.con_rail_leg_booking_meal);
        frequentTraveller = (TextView) itemView.findViewById(R.id.con_rail_leg_booking_frequent_traveller);

        // Only the leg booking reference routes taps to this holder's own click handling. The trip
        // reference view does not.
        legBookingReference.setOnClickListener(this);

        // The two references and the frequent-traveller text are selectable so they can be copied.
        tripBookingReference.setTextIsSelectable(true);
        legBookingReference.setTextIsSelectable(true);
        frequentTraveller.setTextIsSelectable(true);
        // This flag is stored in BaseViewHolder, which decides from it how repeated fills of this
        // holder are handled.
        setAvoidRefilling(true);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel listDataItem) {
        Leg leg = listDataItem.tripTriple.leg;
        // The first passenger is read once and shared by the class, frequent-traveller and meal
        // fields. The name is taken from the leg itself through PaxInfoUtils.
        PaxInfo firstPassenger = leg.firstPassenger();
        CharSequence tripBookingReferenceNum = TripUtils.getTripBookingReference(listDataItem.tripTriple.trip);
        // The leg-level reference is read from the leg through SegmentUtils. The trip-level
        // reference above comes from the trip.
        CharSequence segmentBookingRef = SegmentUtils.getBookingReferenceNumber(listDataItem.tripTriple.leg);

        // Labels are resolved from string resources on each fill and passed with their values to
        // BookingReferenceView.
        legBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_rail_passenger_bookingRef), segmentBookingRef);
        tripBookingReference.setContent(itemView.getContext().getString(R.string.tripLegDetail_rail_passenger_tripBookingRef), tripBookingReferenceNum);
        nameText.setText(PaxInfoUtils.getFirstPassengerName(leg));
        classTypeText.setText(PaxInfoUtils.getClass(firstPassenger));
        // Duration formatting needs a context, so it is passed the holder's context; the operator
        // text is built from the leg alone.
        durationText.setText(LegUtils.getFormattedDuration(getContext(), leg));
        operatedByText.setText(LegUtils.getOperatedBy(leg));
        frequentTraveller.setText(PaxInfoUtils.getPassengerFrequentTraveller(firstPassenger));
        mealText.setText(PaxInfoUtils.getMealInfo(firstPassenger));
    }
}
