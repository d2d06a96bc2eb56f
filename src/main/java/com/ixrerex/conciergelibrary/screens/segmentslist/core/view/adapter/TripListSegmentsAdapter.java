/*
 * RecyclerView adapter for the trip segments list. swapTrip asks the SegmentsItemTypesBuilder for
 * the row list, getItemViewType reports each row's type code, onCreateViewHolder maps that code to
 * a view holder class, and onBindViewHolder hands the row's TripTriple to the holder. Clicks from
 * the segment and AR holders pass through one internal forwarding listener to whichever external
 * listener is currently set. The adapter also keeps the most recently created header holder so
 * callers can change its title once it exists.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.ArBagViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.CarRentalLegViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.DummyViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.EmptyDividerViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.FlightLegViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.HeaderViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.HotelLegViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.RailLegViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.TransferLegViewHolder;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders.TripTripleViewHolder;
import com.ixrerex.tripstore.client.Trip;

import java.util.ArrayList;
import java.util.List;

public class TripListSegmentsAdapter extends RecyclerView.Adapter<TripTripleViewHolder>  {

    private final SegmentsItemTypesBuilder typesBuilder;
    /**
     * Rows shown by the adapter; empty until swapTrip is called with a non-null trip.
     */
    private final List<SegmentListItemType> itemTypeList = new ArrayList<>(0);

    /**
     * Last header holder created; null until RecyclerView creates one, so toggleTitle and
     * setHeaderTitle do nothing before then.
     */
    @Nullable private HeaderViewHolder headerViewHolder;

    private final CheckInConfig checkInConfig;
    private final BoardingPassViewModelBuilder boardingPassViewModelBuilder;
    private final boolean shouldShowManageMyBooking;
    private final boolean shouldShowMarketingFlightNumber;
    private AirportsHelperCallback airportsHelperCallback;

    /**
     * External click target, replaced or cleared through setClickListener.
     */
    @Nullable RecycleViewItemClickListener<TripTriple> clickListener;
    /**
     * Holders receive this fixed forwarder rather than clickListener itself. Listeners set or
     * cleared after a holder was created therefore take effect without recreating holders, and
     * with no listener set, clicks are dropped.
     */
    private RecycleViewItemClickListener<TripTriple> localClickListener = event -> {
        if (clickListener != null) {
            clickListener.onClickEvent(event);
        }
    };


    public TripListSegmentsAdapter(SegmentsItemTypesBuilder typesBuilder, CheckInConfig checkInConfig, BoardingPassViewModelBuilder boardingPassViewModelBuilder, boolean shouldShowManageMyBooking, boolean shouldShowMarketingFlightNumber, AirportsHelperCallback airportsHelperCallback) {
        this.typesBuilder = typesBuilder;
        this.checkInConfig = checkInConfig;
        this.boardingPassViewModelBuilder = boardingPassViewModelBuilder;
        this.shouldShowManageMyBooking = shouldShowManageMyBooking;
        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
        this.airportsHelperCallback = airportsHelperCallback;
    }

    @Override
    public TripTripleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned for the row. Header and divider holders
        // get no click listener, and an unknown code falls back to DummyViewHolder.
        switch (viewType) {
            case SegmentListItemType.TYPE_HEADER:
                // Overwrites any earlier header reference, so only the newest header holder
                // receives title changes.
                headerViewHolder = new HeaderViewHolder(parent, airportsHelperCallback);
                return headerViewHolder;
            case SegmentListItemType.TYPE_EMPTY:
                return new EmptyDividerViewHolder(parent);
            case SegmentListItemType.FLIGHT_TYPE_LEG:
                return new FlightLegViewHolder(parent, localClickListener, boardingPassViewModelBuilder, checkInConfig, shouldShowManageMyBooking, shouldShowMarketingFlightNumber, airportsHelperCallback);
            case SegmentListItemType.RAIL_TYPE_LEG:
                return new RailLegViewHolder(parent, localClickListener, airportsHelperCallback);
            case SegmentListItemType.HOTEL_TYPE_LEG:
                return new HotelLegViewHolder(parent, localClickListener, airportsHelperCallback);
            case SegmentListItemType.TRANSFER_TYPE_LEG:
                return new TransferLegViewHolder(parent, localClickListener, airportsHelperCallback);
            case SegmentListItemType.CAR_RENTAL_TYPE_LEG:
                return new CarRentalLegViewHolder(parent, localClickListener, airportsHelperCallback);
            case SegmentListItemType.AR_BAG:
                return new ArBagViewHolder(parent, localClickListener);
            default:
                return new DummyViewHolder(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypeList.get(position).type;
    }

    @Override
    public void onBindViewHolder(TripTripleViewHolder holder, int position) {
        @Nullable TripTriple tripTriple = itemTypeList.get(position).tripTriple;
        // A row without a TripTriple is not bound, so its recycled holder keeps whatever it showed
        // before.
        if(tripTriple != null) {
            holder.fillData(position, tripTriple);
        }
    }

    @Override
    public int getItemCount() {
        return itemTypeList.size();
    }

    public void swapTrip(@Nullable Trip trip) {
        // Clearing first means a null trip leaves the list empty.
        itemTypeList.clear();

        if(trip != null) {
            final List<SegmentListItemType> segmentListItemTypes = typesBuilder.build(trip);
            itemTypeList.addAll(segmentListItemTypes);
        }
        // No per-item diff is computed, so RecyclerView rebinds every visible row.
        notifyDataSetChanged();
    }

    public void toggleTitle(boolean expand) {
        if(headerViewHolder != null) {
          headerViewHolder.toggleTitle(expand);
        }
    }

    public void setHeaderTitle(CharSequence title) {
        if(headerViewHolder != null) {
            headerViewHolder.setTitle(title);
        }
    }

    /**
     * Passing null disconnects the external listener; holders keep their forwarder but clicks are
     * then dropped.
     */
    public void setClickListener(@Nullable RecycleViewItemClickListener<TripTriple> clickListener) {
        this.clickListener = clickListener;
    }
}
