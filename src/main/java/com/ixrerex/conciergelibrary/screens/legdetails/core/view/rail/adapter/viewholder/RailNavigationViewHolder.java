/*
 * Rail version of the leg-to-leg navigation row. LegDetailNavigationViewHolder handles the layout
 * and behaviour, and this class only supplies the rail-specific next and previous button labels
 * from string resources.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.adapter.viewholder;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailNavigationViewHolder;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;

public class RailNavigationViewHolder extends LegDetailNavigationViewHolder {

    public RailNavigationViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> itemClickListener) {
        super(parent, itemClickListener);
    }

    @Override
    protected CharSequence nextButtonText() {
        // The label is looked up through the holder's context each time it is asked for, so
        // nothing is cached here.
        return getContext().getString(R.string.tripLegDetail_rail_legLinking_nextLegCTA);
    }

    @Override
    protected CharSequence previousButtonText() {
        return getContext().getString(R.string.tripLegDetail_rail_legLinking_prevLegCTA);
    }

}
