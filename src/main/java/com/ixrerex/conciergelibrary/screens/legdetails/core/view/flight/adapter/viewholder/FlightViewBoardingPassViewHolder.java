/*
 * Shows the boarding pass section from the view model that the flight data provider stores as the
 * model's payload, and reports taps on its button to the click listener. The title, subtitle and
 * button each follow their own visibility flag from that view model, and the texts are set only
 * for elements that are shown.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModel;

public class FlightViewBoardingPassViewHolder extends BaseViewHolder<LegDetailsModel> {
    private final TextView titleView;
    private final TextView subtitleView;
    private final Button boardingPassButton;

    public FlightViewBoardingPassViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_flight_boarding_pass, parent, false),
                clickListener);
        titleView = (TextView) findViewById(R.id.con_flight_boarding_pass_title);
        subtitleView = (TextView) findViewById(R.id.con_flight_boarding_pass_subtitle);
        boardingPassButton = (Button) findViewById(R.id.con_flight_boarding_pass_button);
        this.boardingPassButton.setOnClickListener(this);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        // The cast relies on this holder being bound only to models whose payload is a
        // BoardingPassViewModel, which is how the boarding pass section is built.
        BoardingPassViewModel viewModel = (BoardingPassViewModel) data.payload;

        // Each element is set explicitly to VISIBLE or GONE on every bind, because a reused holder
        // may still show the state of a previous model.
        if (viewModel.isTitleVisible) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(viewModel.title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (viewModel.isSubtitleVisible) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(viewModel.subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }

        if (viewModel.isButtonVisible) {
            boardingPassButton.setVisibility(View.VISIBLE);
            boardingPassButton.setText(viewModel.buttonTitle);
        } else {
            boardingPassButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View clickSource) {
        // Only the button reports a click, sent as code 6 with the bound model and adapter
        // position. Taps on other views are ignored and do not reach the base class.
        if (clickSource.getId() == R.id.con_flight_boarding_pass_button) {
            getClickListener().onClickEvent(new RecyclerClickEvent<>(getData(), getAdapterPosition(), 6));
        }
    }
}
