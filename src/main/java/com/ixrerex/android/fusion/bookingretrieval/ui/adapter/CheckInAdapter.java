/*
 * Base RecyclerView adapter that reads each row's view type from a list of item containers,
 * leaving holder creation and binding to subclasses.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

abstract public class CheckInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_CONTENT = 1;

    protected List<ViewItemContainer> checkInResultSpecification;
    protected Context context;

    public CheckInAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return checkInResultSpecification.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so subclasses may assign the list after construction.
        return checkInResultSpecification == null ? 0 : checkInResultSpecification.size();
    }
}
