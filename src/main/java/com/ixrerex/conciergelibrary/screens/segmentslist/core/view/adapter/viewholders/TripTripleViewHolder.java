/*
 * Shared base for the segment-list rows. It inflates the given layout against the parent, so the
 * parent's layout params apply, without attaching it, and hands the view and the optional click
 * listener to the generic base holder.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;

public abstract class TripTripleViewHolder extends BaseViewHolder<TripTriple> {
    public TripTripleViewHolder(ViewGroup parent, @LayoutRes int layoutRes, @Nullable RecycleViewItemClickListener<TripTriple> clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), clickListener);
    }
}
