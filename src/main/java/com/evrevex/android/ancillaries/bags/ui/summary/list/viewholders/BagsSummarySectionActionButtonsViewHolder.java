/*
 * Drives the add-bags button row of the bags summary list. The constructor wires the button to the
 * subscriber, passing the adapter position read at click time, and saves the row's inflated layout
 * params. setSectionsVisibilityByBagsModelType shows the button with an add or weight caption for
 * the two known bag model types and hides it otherwise.
 * shouldDisplayEditLabelForAddCheckedBagsButton swaps in an edit caption looked up by resource
 * name, and disableAddBagsButton collapses or restores the whole row.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.ui.summary.list.BagsSummaryAdapter;

public class BagsSummarySectionActionButtonsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Prefix of a string resource name. The bag model type is appended to it, giving for example
     * "ancillaries_baggageSummary_edit_bagsByUnit".
     */
    public static final String ANCILLARY_BAG_MODEL_EDIT_BAG_LABEL_KEY = "ancillaries_baggageSummary_edit_";

    private Button addBagsButton;

    private final ViewGroup.LayoutParams itemLayoutParams;

    public BagsSummarySectionActionButtonsViewHolder(final View itemView,
            final BagsSummaryAdapter.BagsSummaryAddBagsClickSubscriber subscriber) {
        super(itemView);
        // Saved once at construction, so that disableAddBagsButton(false) can put back the params
        // that the zero-size ones replaced.
        itemLayoutParams = itemView.getLayoutParams();
        addBagsButton = (Button) itemView.findViewById(R.id.add_bags_action_button);
        addBagsButton.setOnClickListener(v -> subscriber.onClick(v, getAdapterPosition()));
    }

    public static BagsSummarySectionActionButtonsViewHolder getInstance(final ViewGroup itemView,
            final BagsSummaryAdapter.BagsSummaryAddBagsClickSubscriber subscriber) {

        final View v = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.baggage_summary_row_action_buttons, itemView, false);
        return new BagsSummarySectionActionButtonsViewHolder(v, subscriber);
    }

    public void setSectionsVisibilityByBagsModelType(final String bagsModelType) {

        // Matching ignores case, so "BAGSBYUNIT" also counts. A null or any other value falls to
        // the else branch and hides the button.
        if ("bagsByUnit".equalsIgnoreCase(bagsModelType)) {
            addBagsButton.setVisibility(View.VISIBLE);
            addBagsButton.setText(getAddButtonTextResourceId(bagsModelType));

        } else if ("bagsByWeight".equalsIgnoreCase(bagsModelType)) {
            addBagsButton.setVisibility(View.VISIBLE);
            addBagsButton.setText(getAddButtonTextResourceId(bagsModelType));

        } else {
            addBagsButton.setVisibility(View.GONE);
        }
    }

    public void shouldDisplayEditLabelForAddCheckedBagsButton(final boolean isEnabled, final String bagsModelType) {
        // The id is found by name in the app's package at runtime. The edit caption must therefore
        // be a string resource named exactly prefix plus model type.
        final String aemKey = ANCILLARY_BAG_MODEL_EDIT_BAG_LABEL_KEY + bagsModelType;
        final int aemEditKeyValue = itemView.getContext().getResources()
                .getIdentifier(aemKey, "string", itemView.getContext().getPackageName());
        if (isEnabled) {
            addBagsButton.setText(aemEditKeyValue);
        } else {
            addBagsButton.setText(getAddButtonTextResourceId(bagsModelType));
        }
    }

    /**
     * Any type other than bagsByUnit, null included, gets the weight caption.
     */
    private int getAddButtonTextResourceId(final String bagsModelType) {
        return "bagsByUnit".equalsIgnoreCase(bagsModelType) ? R.string.ancillaries_baggageSummary_add
                : R.string.ancillaries_baggageSummary_weight;
    }

    /**
     * Passing false shows the row again with its original layout params. Zero-size params make the hidden row take no space
     * in the list as well.
     */
    public void disableAddBagsButton(final boolean shouldResetItemView) {
        if (shouldResetItemView) {
            itemView.setVisibility(View.GONE);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else {
            itemView.setVisibility(View.VISIBLE);
            // If the row had no params at construction, the zero-size params stay in place.
            if (itemLayoutParams != null) {
                itemView.setLayoutParams(itemLayoutParams);
            }
        }
    }
}
