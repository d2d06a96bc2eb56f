/*
 * Builds the rows of a leg details list, one view holder per row, chosen by the integer type on
 * each LegDetailsModel. getItemViewType hands the row's type to onCreateViewHolder, which picks
 * the holder class, and onBindViewHolder passes the row to that holder's fillData. Rows live in
 * the adapter's own list, which swapData replaces as a whole. Holders that report clicks get the
 * adapter as their listener. The adapter passes each event on to the listener set through
 * setClickListener, and drops it while none is set.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder.CarRentalBookingInfoViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder.CarRentalInfoViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder.CarRentalNavigationViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.adapter.viewholder.CarRentalStatusViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsNotesViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.viewholder.LegDetailsPhoneViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightBookingViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightInfoViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightLayoverViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightNavigationViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightPassengerViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightStatusViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightViewBoardingPassViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder.FlightViewSeatsViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.adapter.viewholder.HotelBookingViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.adapter.viewholder.HotelInfoViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.adapter.viewholder.HotelStatusViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder.RailBookingViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder.RailInfoViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder.RailLayoverViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder.RailNavigationViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder.RailStatusViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.adapter.viewholder.TransferBookingViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.adapter.viewholder.TransferInfoViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.transfer.adapter.viewholder.TransferStatusViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter for the list and also as the click listener of its own interactive
 * holders, so all row clicks reach the outside through one place.
 */
public class LegDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder<LegDetailsModel>> implements
    RecycleViewItemClickListener<LegDetailsModel> {

  /**
   * Created once and never reassigned. swapData clears and refills it in place, so the adapter
   * never keeps a reference to the caller's list.
   */
  private final ArrayList<LegDetailsModel> items;
  /**
   * Read when holders are created: flight status and booking rows get showMarketingFlightNumber
   * from it, and the passenger row gets the whole object.
   */
  private final ConciergeItineraryConfig config;
  /**
   * May stay null. onClickEvent checks it before forwarding.
   */
  private RecycleViewItemClickListener<LegDetailsModel> clickListener;
  private final AirportsHelperCallback airportsHelperCallback;

  public LegDetailsAdapter(ConciergeItineraryConfig config, AirportsHelperCallback airportsHelperCallback) {
    this.items = new ArrayList<>();
    this.config = config;
    this.airportsHelperCallback = airportsHelperCallback;
  }

  /**
   * Rows that can be clicked (links, phone, layovers, seats, boarding pass) get this adapter as
   * their listener; the rest get null. One phone holder class and one notes holder class serve all
   * five leg kinds. Transfer has no link case.
   */
  @Override public BaseViewHolder<LegDetailsModel> onCreateViewHolder(ViewGroup parent,
      int viewType) {
    switch (viewType) {
      case LegDetailsModel.TYPE_FLIGHT_LINK:
        return new FlightNavigationViewHolder(parent, this);
      case LegDetailsModel.TYPE_FLIGHT_STATUS:
        return new FlightStatusViewHolder(parent, null, config.showMarketingFlightNumber);
      case LegDetailsModel.TYPE_FLIGHT_INFO:
        return new FlightInfoViewHolder(parent, null, airportsHelperCallback);
      case LegDetailsModel.TYPE_FLIGHT_PHONE:
        return new LegDetailsPhoneViewHolder(parent, this);
      case LegDetailsModel.TYPE_FLIGHT_NOTES:
        return new LegDetailsNotesViewHolder(parent, null);
      case LegDetailsModel.TYPE_FLIGHT_BOOKING_INFO:
        return new FlightBookingViewHolder(parent, null, config.showMarketingFlightNumber);
      case LegDetailsModel.TYPE_FLIGHT_PASSENGER_INFO:
        return new FlightPassengerViewHolder(parent, null, config);
      case LegDetailsModel.TYPE_FLIGHT_LAYOVER:
        return new FlightLayoverViewHolder(parent, this);
      case LegDetailsModel.TYPE_FLIGHT_VIEW_SEATS:
        return new FlightViewSeatsViewHolder(parent, this);
      case LegDetailsModel.TYPE_FLIGHT_BOARDING_PASS:
        return new FlightViewBoardingPassViewHolder(parent, this);
      case LegDetailsModel.TYPE_HOTEL_STATUS:
        return new HotelStatusViewHolder(parent, null);
      case LegDetailsModel.TYPE_HOTEL_INFO:
        return new HotelInfoViewHolder(parent, null);
      case LegDetailsModel.TYPE_HOTEL_PHONE:
        return new LegDetailsPhoneViewHolder(parent, this);
      case LegDetailsModel.TYPE_HOTEL_NOTES:
        return new LegDetailsNotesViewHolder(parent, null);
      case LegDetailsModel.TYPE_HOTEL_BOOKING_INFO:
        return new HotelBookingViewHolder(parent, null);
      case LegDetailsModel.TYPE_RAIL_LINK:
        return new RailNavigationViewHolder(parent, this);
      case LegDetailsModel.TYPE_RAIL_STATUS:
        return new RailStatusViewHolder(parent, null);
      case LegDetailsModel.TYPE_RAIL_INFO:
        return new RailInfoViewHolder(parent, null);
      case LegDetailsModel.TYPE_RAIL_PHONE:
        return new LegDetailsPhoneViewHolder(parent, this);
      case LegDetailsModel.TYPE_RAIL_NOTES:
        return new LegDetailsNotesViewHolder(parent, null);
      case LegDetailsModel.TYPE_RAIL_BOOKING_INFO:
        return new RailBookingViewHolder(parent, null);
      case LegDetailsModel.TYPE_RAIL_LAYOVER:
        return new RailLayoverViewHolder(parent, this);
      case LegDetailsModel.TYPE_CAR_RENTAL_LINK:
        return new CarRentalNavigationViewHolder(parent, this);
      case LegDetailsModel.TYPE_CAR_RENTAL_STATUS:
        return new CarRentalStatusViewHolder(parent, null);
      case LegDetailsModel.TYPE_CAR_RENTAL_INFO:
        return new CarRentalInfoViewHolder(parent, null);
      case LegDetailsModel.TYPE_CAR_RENTAL_PHONE:
        return new LegDetailsPhoneViewHolder(parent, this);
      case LegDetailsModel.TYPE_CAR_RENTAL_NOTES:
        return new LegDetailsNotesViewHolder(parent, null);
      case LegDetailsModel.TYPE_CAR_RENTAL_BOOKING_INFO:
        return new CarRentalBookingInfoViewHolder(parent, null);
      case LegDetailsModel.TYPE_TRANSFER_STATUS:
        return new TransferStatusViewHolder(parent, null);
      case LegDetailsModel.TYPE_TRANSFER_INFO:
        return new TransferInfoViewHolder(parent, null);
      case LegDetailsModel.TYPE_TRANSFER_PHONE:
        return new LegDetailsPhoneViewHolder(parent, this);
      case LegDetailsModel.TYPE_TRANSFER_NOTES:
        return new LegDetailsNotesViewHolder(parent, null);
      case LegDetailsModel.TYPE_TRANSFER_BOOKING_INFO:
        return new TransferBookingViewHolder(parent, null);
      // Any type without a case throws, for example 1 or 101, since no constant has those values.
      // Each type placed in the list therefore needs a matching case here.
      default:
        throw new IllegalArgumentException("No ViewHolder found for viewType = " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(BaseViewHolder<LegDetailsModel> holder, int position) {
    // The holder receives both the index and the model; position indexes the current contents of
    // items.
    holder.fillData(position, items.get(position));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * This is the value that onCreateViewHolder receives as viewType, which ties the model constants
   * to the switch above.
   */
  @Override public int getItemViewType(int position) {
    return items.get(position).type;
  }

  /**
   * Holders call this with the adapter as their listener. Events raised before setClickListener is
   * called are lost.
   */
  @Override
  public void onClickEvent(RecyclerClickEvent<LegDetailsModel> clickEvent) {
    if (clickListener != null) {
      clickListener.onClickEvent(clickEvent);
    }
  }

  public void setClickListener(RecycleViewItemClickListener<LegDetailsModel> clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * newData must not be null, because addAll throws NullPointerException after the list has
   * already been cleared. notifyDataSetChanged rebinds every visible row, since no per-item diff
   * is computed.
   */
  public void swapData(List<LegDetailsModel> newData) {
    items.clear();
    items.addAll(newData);
    notifyDataSetChanged();
  }
}
