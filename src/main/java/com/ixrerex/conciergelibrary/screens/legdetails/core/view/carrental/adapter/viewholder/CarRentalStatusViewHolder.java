/*
 * Fills the shared leg status row for a car rental. It uses the vendor as the header and a type
 * description from CarRentalUtils as the detail. It then hands the whole TripTriple to the
 * inherited applyStatus.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.data.utils.trips.CarRentalUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsStatusViewHolder;
import com.ixrerex.tripstore.client.Leg;

public class CarRentalStatusViewHolder extends LegDetailsStatusViewHolder {
  public CarRentalStatusViewHolder(ViewGroup parent,
                                   RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
    super(parent, itemClickListener);
  }

  @Override
  protected void onFillData(int position, LegDetailsModel holder) {
    Leg leg = holder.tripTriple.leg;

    setDetailsHeader(leg.getVendor());
    // This overload takes a Context and returns displayable text, unlike the single-argument
    // version used in the other holders.
    setDetailText(CarRentalUtils.getCarRentalType(leg, getContext()));

    applyStatus(holder.tripTriple);
  }
}
