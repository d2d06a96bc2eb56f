/*
 * Base for rows that show a fixed layout only: it passes no click listener up to the base class
 * and ignores the triple on bind.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;

public abstract class EmptyTripTripleViewHolder extends TripTripleViewHolder {

    public EmptyTripTripleViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(parent, layoutRes, null);
    }

    /**
     * Left empty so these rows can be bound like any other row without touching their views.
     */
    protected void onFillData(int position, TripTriple tripTriple) {
        // do nothing
    }
}
