/*
 * Renders a button that jumps between the paired pick-up and drop-off segments of a car rental.
 * During a bind, the counterpart segment is looked up in the trip by its provided id and kept in
 * nextSegment. A later button click turns it into a new TripTriple and sends it to the click
 * listener as an event of type 3. This means a bind must happen before a click.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.CarRentalType;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.CarRentalUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

public class CarRentalNavigationViewHolder
    extends BaseViewHolder<LegDetailsModel> {

  private final Button buttonText;
  /**
   * Mutable state shared between onFillData, which writes it, and onClick, which reads it. It is
   * overwritten only when the type is PICK_UP or DROP_OFF.
   */
  private Segment nextSegment;

  public CarRentalNavigationViewHolder(ViewGroup parent,
                                       RecycleViewItemClickListener<LegDetailsModel> clickListener) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.con_view_details_car_rental_link, parent, false), clickListener);

    buttonText = (Button) itemView.findViewById(R.id.con_leg_details_link_button);

    // The holder itself handles button clicks, which are routed through the onClick override
    // below.
    buttonText.setOnClickListener(this);
  }

  @Override
  protected void onFillData(int position, LegDetailsModel holder) {
    CarRentalType carRentalType = CarRentalUtils.getCarRentalType(holder.tripTriple.leg);
    TripTriple tripTriple = holder.tripTriple;
    Segment segment = tripTriple.segment;
    Trip trip = tripTriple.trip;

    // The link points the other way from the current leg. A drop-off links back to its pick-up
    // segment, and a pick-up links forward to its drop-off segment.
    if (carRentalType == CarRentalType.DROP_OFF) {
      buttonText.setText(R.string.tripHome_segmentTitle_link_button_pickUp);
      nextSegment = TripUtils.findSegmentInTrip(trip, CarRentalUtils.getPickUpProvidedId(segment));
    } else if (carRentalType == CarRentalType.PICK_UP) {
      buttonText.setText(R.string.tripLegDetail_carRental_legLinking_nextLegCTA);
      nextSegment = TripUtils.findSegmentInTrip(trip, CarRentalUtils.getDropOffProvidedId(segment));
    }
  }


  @Override
  public void onClick(View v) {
    if (v.equals(buttonText)) {
      // Keeps the current trip but swaps in the linked segment and that segment's first leg, so
      // the event describes the destination instead of this row.
      TripTriple tripTriple = new TripTriple(getData().tripTriple.trip, nextSegment,
          nextSegment.firstLeg());
      // The row type of the current model is kept for the new model.
      LegDetailsModel model = new LegDetailsModel(getData().type, tripTriple, null);
      // 3 is the click type of the link button
      getClickListener().onClickEvent(
          new RecyclerClickEvent<>(model, getAdapterPosition(), 3));
    } else {
      // Clicks on anything other than the button are passed to the base holder's handling.
      super.onClick(v);
    }
  }
}
