/*
 * Row holder for a section divider with no behaviour of its own; getInstance picks the top or
 * bottom divider layout and inflates it into the parent without attaching it.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;

public final class DividerViewHolder extends RecyclerView.ViewHolder {

    public static final int TOP_DIVIDER = 0;
    public static final int BOTTOM_DIVIDER = 1;

    private DividerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static DividerViewHolder getInstance(ViewGroup parent,
                                                @IntRange(from = TOP_DIVIDER, to = BOTTOM_DIVIDER) int dividerType) {
        // Only TOP_DIVIDER selects the top layout; any other value, even one outside the annotated
        // range, gets the bottom divider.
        int layoutId = dividerType == TOP_DIVIDER ? R.layout.list_item_top_section_divider
                : R.layout.list_item_bottom_section_divider;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new DividerViewHolder(view);
    }
}
