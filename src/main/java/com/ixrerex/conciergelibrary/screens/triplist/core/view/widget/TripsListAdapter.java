/*
 * Creates trip card view holders for a RecyclerView and routes their clicks to a listener that can
 * be set or replaced at any time. List data handling comes from BaseRecyclerAdapter; this class
 * supplies the item layout, the image loader and the card view model builder to each holder.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseRecyclerAdapter;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;
import com.ixrerex.tripstore.client.Trip;

public class TripsListAdapter extends BaseRecyclerAdapter<Trip> {

    private RecycleViewItemClickListener<Trip> listener;
    /**
     * Holders get this fixed forwarder rather than the listener itself, so a later setListener
     * also reaches holders already created; clicks are dropped while no listener is set.
     */
    private final RecycleViewItemClickListener<Trip> innerListener = new RecycleViewItemClickListener<Trip>() {
        @Override
        public void onClickEvent(RecyclerClickEvent<Trip> event) {
            if (listener != null) {
                listener.onClickEvent(event);
            }
        }
    };

    private final TripImageLoader tripImageLoader;
    private TripCardViewModelBuilder tripCardViewModelBuilder;

    public TripsListAdapter(TripImageLoader tripImageLoader, TripCardViewModelBuilder builder) {
        this.tripImageLoader = tripImageLoader;
        tripCardViewModelBuilder = builder;
    }

    @Override
    public BaseViewHolder<Trip> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_new_trip_list_item, parent, false);
        return new TripViewHolder(tripImageLoader, view, innerListener, tripCardViewModelBuilder);
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null makes the forwarder
     * ignore clicks.
     */
    public void setListener(RecycleViewItemClickListener<Trip> listener) {
        this.listener = listener;
    }
}
