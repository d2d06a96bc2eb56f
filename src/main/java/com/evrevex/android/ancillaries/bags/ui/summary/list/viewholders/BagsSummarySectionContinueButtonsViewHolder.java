/*
 * Shows or collapses the continue button row of the bags summary list. The constructor wires the
 * button to the subscriber with the adapter position read at click time. displayContinueButton
 * toggles the button and resizes the row to match.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.ui.summary.list.BagsSummaryAdapter;

public class BagsSummarySectionContinueButtonsViewHolder extends RecyclerView.ViewHolder {

    private Button continueButton;


    public BagsSummarySectionContinueButtonsViewHolder(final View itemView,
            final BagsSummaryAdapter.BagsSummaryContinueClickSubscriber subscriber) {
        super(itemView);
        continueButton = (Button) itemView.findViewById(R.id.add_bags_continue_button);
        continueButton.setOnClickListener(v -> subscriber.onClick(v, getAdapterPosition()));
    }

    public static BagsSummarySectionContinueButtonsViewHolder getInstance(final ViewGroup itemView,
            final BagsSummaryAdapter.BagsSummaryContinueClickSubscriber subscriber) {
        final View v = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.bag_summary_row_section_continue, itemView, false);
        return new BagsSummarySectionContinueButtonsViewHolder(v, subscriber);
    }

    /**
     * When hidden, only the button becomes GONE; the row itself stays visible, but its 0x0 params
     * leave no gap. Showing the button restores full width and wrapped height.
     */
    public void displayContinueButton(final boolean isVisible) {
        if (isVisible) {
            continueButton.setVisibility(View.VISIBLE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
        } else {
            continueButton.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }
}
