/*
 * Binds the booking row of a car rental leg: first passenger, vehicle type, vendor, the leg's
 * booking reference and the trip's booking reference. On each bind, the leg's CarRentalType is
 * read once and passed to getTitle. That choice decides whether the labels use the pick-up or the
 * drop-off string resources. Values come from the shared TripTriple: the trip reference from the
 * trip, everything else from the leg.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.CarRentalType;
import com.ixrerex.conciergelibrary.data.utils.trips.CarRentalUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.BookingReferenceView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;

public class CarRentalBookingInfoViewHolder
    extends BaseViewHolder<LegDetailsModel> {

  private final TextView vendorTitle;
  private final TextView passengerTitle;
  private final TextView vehicleTitle;
  private final TextView passengerNameText;
  private final TextView vehicleTypeText;
  /**
   * Shows the reference of this leg, with a label that depends on pick-up or drop-off.
   */
  private final BookingReferenceView legBookingReference;
  /**
   * Shows the trip-wide reference, with a fixed label.
   */
  private final BookingReferenceView tripBookingReference;
  private final TextView vendorText;

  public CarRentalBookingInfoViewHolder(ViewGroup parent,
                                        RecycleViewItemClickListener<LegDetailsModel>
                                            itemClickListener) {
    super(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.con_view_details_car_rental_booking_info, parent, false),
        itemClickListener);

    passengerNameText = (TextView) findViewById(R.id.con_car_rental_details_passenger_name);
    vehicleTypeText = (TextView) findViewById(R.id.con_car_rental_details_vehicle_type);
    legBookingReference = (BookingReferenceView) findViewById(R.id.con_car_rental_details_reference);
    tripBookingReference = (BookingReferenceView) findViewById(R.id.con_car_rental_details_trip_booking_ref);
    vendorText = (TextView) findViewById(R.id.con_car_rental_details_vendor);
    vendorTitle = (TextView) findViewById(R.id.con_car_rental_vendor_title);
    passengerTitle = (TextView) findViewById(R.id.con_car_rental_details_passenger_title);
    vehicleTitle = (TextView) findViewById(R.id.con_car_rental_booking_vehicle_type_title);

    // Only the leg reference is registered for clicks, so taps on it reach this holder's onClick.
    // Taps on the trip reference are not forwarded.
    legBookingReference.setOnClickListener(this);

    // Both references are made selectable so their text can be copied.
    legBookingReference.setTextIsSelectable(true);
    tripBookingReference.setTextIsSelectable(true);
  }

  @Override
  protected void onFillData(int position, LegDetailsModel holder) {
    Leg leg = holder.tripTriple.leg;
    CarRentalType carRentalType = CarRentalUtils.getCarRentalType(leg);

    CharSequence tripBookingRef = TripUtils.getTripBookingReference(holder.tripTriple.trip);
    CharSequence legBookingRef = SegmentUtils.getBookingReferenceNumber(holder.tripTriple.leg);

    // Only the first passenger is shown, even if the leg has several.
    passengerNameText.setText(PaxInfoUtils.getFirstPassengerName(leg));

    vehicleTypeText.setText(CarRentalUtils.getVehicleType(leg));

    // setContent takes the resolved label string and the reference value together. getTitle
    // returns a resource id, so it is resolved through the item view's context here.
    legBookingReference.setContent(itemView.getContext().getString(getTitle(carRentalType,
        R.string.tripLegDetail_carRental_pickUp_passenger_bookingRef,
        R.string.tripLegDetail_carRental_dropOff_passenger_bookingRef)), legBookingRef);
    // The trip reference label always uses the pick-up string, whatever the rental type is.
    tripBookingReference.setContent(itemView.getContext().
        getString(R.string.tripLegDetail_carRental_pickUp_passenger_tripBookingRef), tripBookingRef);

    vendorText.setText(LegUtils.getOperatedBy(leg));

    // These three labels get resource ids directly, so setText resolves them itself.
    vendorTitle.setText(getTitle(carRentalType,
        R.string.tripLegDetail_carRental_pickUp_passenger_operatedBy,
        R.string.tripLegDetail_carRental_dropOff_passenger_operatedBy));
    passengerTitle.setText(getTitle(carRentalType,
        R.string.tripLegDetail_carRental_pickUp_passenger_passenger,
        R.string.tripLegDetail_carRental_dropOff_passenger_passenger));
    vehicleTitle.setText(getTitle(carRentalType,
        R.string.tripLegDetail_carRental_pickUp_passenger_vehicleType,
        R.string.tripLegDetail_carRental_dropOff_passenger_vehicleType));
  }

  private static @StringRes
  int getTitle(CarRentalType carRentalType,
               @StringRes int pickUp,
               @StringRes int dropOff) {
    // Any type other than DROP_OFF falls back to the pick-up resource. For example, DROP_OFF
    // returns dropOff, while PICK_UP or any other value returns pickUp.
    return carRentalType == CarRentalType.DROP_OFF ? dropOff : pickUp;
  }

}
