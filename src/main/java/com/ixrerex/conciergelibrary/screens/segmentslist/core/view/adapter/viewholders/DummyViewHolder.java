/*
 * Placeholder row that inflates the dummy segments layout and never reads the bound data.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.ViewGroup;

import com.ixrerex.conciergelibrary.R;

public final class DummyViewHolder extends EmptyTripTripleViewHolder {

    public DummyViewHolder(ViewGroup parent) {
        super(parent, R.layout.con_view_trip_segments_dummy);
    }
}
