/*
 * Divider row with no data: it only inflates the empty-divider layout, and binding leaves it
 * unchanged.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.R;

public final class EmptyDividerViewHolder extends EmptyTripTripleViewHolder {

    public EmptyDividerViewHolder(ViewGroup parent) {
        super(parent, R.layout.con_view_trip_segments_list_empty_divider_view);
    }
}
