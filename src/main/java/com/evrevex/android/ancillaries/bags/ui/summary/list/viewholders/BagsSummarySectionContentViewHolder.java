/*
 * Binds one content row of a passenger section: a title, a subtitle, an included-bags label and a
 * remove button. The constructor wires the remove button to the subscriber with the adapter
 * position read at click time. displayNoBagsIncludedTitle collapses the row to zero size, and
 * setSubtitle is what shows it again at full width and wrapped height.
 * shouldShowRemoveActionButton picks either the remove button or the included label.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;
import com.evrevex.android.ancillaries.bags.ui.summary.list.BagsSummaryAdapter;

public class BagsSummarySectionContentViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final TextView subtitle;

    private final TextView includedLabel;
    private final View removeButton;

    public BagsSummarySectionContentViewHolder(final View itemView,
            final BagsSummaryAdapter.BagsSummaryRemoveSelectedBagsClickSubscriber subscriber) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.title);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        includedLabel = (TextView) itemView.findViewById(R.id.bagsIncludedLabel);
        removeButton = itemView.findViewById(R.id.remove_bags_action_button);
        removeButton.setOnClickListener(v -> subscriber.onClick(v, getAdapterPosition()));
    }

    public static BagsSummarySectionContentViewHolder getInstance(final ViewGroup itemView,
            final BagsSummaryAdapter.BagsSummaryRemoveSelectedBagsClickSubscriber subscriber) {
        final View v = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.baggage_summary_row_section_content, itemView, false);
        return new BagsSummarySectionContentViewHolder(v, subscriber);
    }

    /**
     * Hides the row and shrinks it to 0x0 so it takes no space. setTitle alone does not undo this;
     * only setSubtitle restores visibility and size.
     */
    public void displayNoBagsIncludedTitle() {
        itemView.setVisibility(View.GONE);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }

    public void setTitle(final String titleText) {
        title.setText(titleText);
    }

    public void setSubtitle(final String subtitleText) {
        itemView.setVisibility(View.VISIBLE);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(subtitleText);
        // These fresh params replace any zero-size ones left on a recycled holder by
        // displayNoBagsIncludedTitle.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The remove button and the included label are shown one at a time: true shows the button and
     * hides the label, and false does the reverse.
     */
    public void shouldShowRemoveActionButton(final boolean addedBagCount) {
        if (addedBagCount) {
            removeButton.setVisibility(View.VISIBLE);
            enableIncludedBagsLabel(Boolean.FALSE);
        } else {
            removeButton.setVisibility(View.GONE);
            enableIncludedBagsLabel(Boolean.TRUE);
        }
    }

    /**
     * shouldDisplay must be non-null, because it is unboxed in the condition.
     */
    public void enableIncludedBagsLabel(final Boolean shouldDisplay) {
        includedLabel.setVisibility(shouldDisplay ? View.VISIBLE : View.GONE);
    }

}
