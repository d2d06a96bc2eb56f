/*
 * Shows a fixed view seats button and reports its taps to the click listener. Nothing changes from
 * one item to the next, so binding does no work.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public class FlightViewSeatsViewHolder extends BaseViewHolder<LegDetailsModel> {
    private final Button viewSeatsButton;


    public FlightViewSeatsViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_seats, parent, false), clickListener);
        viewSeatsButton = (Button) itemView.findViewById(R.id.con_view_seats_button);
        viewSeatsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View clickSource) {

        // A tap on the button is reported as code 5 with the bound model and adapter position. Any
        // other click falls back to the base handling.
        if (clickSource.getId() == R.id.con_view_seats_button) {
            getClickListener().onClickEvent(new RecyclerClickEvent<>(getData(), getAdapterPosition(), 5));
        } else {
            super.onClick(clickSource);
        }
    }

    /**
     * Nothing in the layout depends on the model, so binding leaves the inflated views as they
     * are.
     */
    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        //NO-OP
    }
}
