/*
 * Binds a ground-transfer segment row. A card view model built from the trip triple supplies the
 * title, short date, collection time, title colour and which optional views show, while the status
 * widget reads the triple itself. Views are found once in the constructor and refilled on each
 * bind, so a recycled holder shows the new segment.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.card.CardViewModelProvider;
import com.ixrerex.conciergelibrary.data.model.card.types.TransferCardViewModel;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.SegmentStatusTextView;

public final class TransferLegViewHolder extends TripTripleViewHolder {

    private final TextView transferDateView;
    private final TextView transferTitleView;
    private final TextView transferCollectionTimeView;
    private final TextView transferTypeView;
    private final SegmentStatusTextView statusTextView;
    /**
     * Only forwarded to the view-model provider when binding.
     */
    private final AirportsHelperCallback airportsHelperCallback;

    public TransferLegViewHolder(ViewGroup parent, RecycleViewItemClickListener<TripTriple> clickListener, AirportsHelperCallback airportsHelperCallback) {
        super(parent, R.layout.con_view_trip_segments_list_transfer_leg_view, clickListener);
        transferDateView = (TextView) itemView.findViewById(R.id.con_transfer_date);
        transferTitleView = (TextView) itemView.findViewById(R.id.con_transfer_title);
        transferCollectionTimeView = (TextView) itemView.findViewById(R.id.con_transfer_collection_time);
        statusTextView = (SegmentStatusTextView) itemView.findViewById(R.id.con_transfer_status);
        transferTypeView = (TextView) itemView.findViewById(R.id.con_transfer_type);
        this.airportsHelperCallback = airportsHelperCallback;
    }

    protected void onFillData(int position, TripTriple tripTriple) {
        // The cast assumes the provider returns a transfer model for this triple; if it returns
        // another type, the cast throws ClassCastException.
        TransferCardViewModel transferCardViewModel = (TransferCardViewModel)CardViewModelProvider.createViewModel(getContext(), tripTriple, airportsHelperCallback);
        transferTitleView.setText(transferCardViewModel.getTitle());
        transferDateView.setText(transferCardViewModel.getMiniDate());
        transferCollectionTimeView.setText(transferCardViewModel.getCollectionTime());
        statusTextView.applyStatus(tripTriple);
        transferTitleView.setTextColor(transferCardViewModel.getTitleTextColor());
        // The collection time, status and type views are each shown or removed on every bind, so a
        // recycled row never keeps the visibility set for an earlier segment.
        transferCollectionTimeView.setVisibility(transferCardViewModel.isCollectionVisible() ? View.VISIBLE : View.GONE);
        statusTextView.setVisibility(transferCardViewModel.isStatusVisible() ? View.VISIBLE : View.GONE);
        transferTypeView.setVisibility(transferCardViewModel.isTypeVisible() ? View.VISIBLE : View.GONE);
    }
}
