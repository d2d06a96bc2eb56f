/*
 * Holds a fixed header row for a RecyclerView list. The static factory inflates the header layout
 * and wraps it, and nothing binds data to the row afterwards.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.adapter.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevex.android.ancillaries.bags.R;

public class ExtraBagsHeaderViewHolder extends RecyclerView.ViewHolder {

    public ExtraBagsHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static RecyclerView.ViewHolder getInstance(ViewGroup parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the layout's params are resolved against it.
        View viewItem = inflater.inflate(R.layout.extra_bags_header_layout, parentView, false);
        return new ExtraBagsHeaderViewHolder(viewItem);
    }
}
