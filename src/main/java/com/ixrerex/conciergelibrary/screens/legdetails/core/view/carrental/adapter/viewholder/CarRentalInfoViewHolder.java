/*
 * Binds the when-and-where row of a car rental leg: start time, start date and start address. Its
 * time and address titles switch between pick-up and drop-off wording based on the leg's
 * CarRentalType.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.CarRentalType;
import com.ixrerex.conciergelibrary.data.utils.trips.CarRentalUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class CarRentalInfoViewHolder extends BaseViewHolder<LegDetailsModel> {

  private final TextView textStartTime;
  private final TextView textDate;
  private final TextView textStartAddress;
  private final TextView textAddressTitle;
  private final TextView textTimeTitle;

  public CarRentalInfoViewHolder(ViewGroup parent,
                                 RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.con_car_rental_segment_info, parent, false), itemClickListener);

    textStartTime = (TextView) findViewById(R.id.con_car_rental_time);
    textDate = (TextView) findViewById(R.id.con_car_rental_date);
    textStartAddress = (TextView) findViewById(R.id.con_car_rental_address);
    textAddressTitle = (TextView) findViewById(R.id.con_car_rental_address_title);
    textTimeTitle = (TextView) findViewById(R.id.con_car_rental_time_title);

    // Only the address is selectable, so it can be copied.
    textStartAddress.setTextIsSelectable(true);
  }

  @Override
  protected void onFillData(int position, LegDetailsModel holder) {
    Leg leg = holder.tripTriple.leg;
    // Time and date are formatted separately from the same leg, each using the holder's context.
    textStartTime.setText(CarRentalUtils.getFormattedStartTime(leg, getContext()));
    textStartAddress.setText(LegUtils.getStartAddress(leg));
    textDate.setText(CarRentalUtils.getFormattedStartDate(leg, getContext()));
    CarRentalType carRentalType = CarRentalUtils.getCarRentalType(leg);

    // Titles are set only for DROP_OFF and PICK_UP. For any other type they are left untouched,
    // keeping whatever text the views already hold.
    if (carRentalType == CarRentalType.DROP_OFF) {
      textTimeTitle.setText(R.string.legInfo_carRental_dropOffTimeTitle);
      textAddressTitle.setText(R.string.legInfo_carRental_dropOff_address_title);
    } else if (carRentalType == CarRentalType.PICK_UP) {
      textTimeTitle.setText(R.string.legInfo_carRental_pickUpTimeTitle);
      textAddressTitle.setText(R.string.legInfo_carRental_pickUp_address_title);
    }
  }
}
