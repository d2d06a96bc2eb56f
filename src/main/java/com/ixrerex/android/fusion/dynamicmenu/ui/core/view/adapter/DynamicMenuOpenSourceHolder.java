/*
 * Holder for the open source row: the adapter sets its title, and each tap calls the open source
 * subscriber, which emits once per tap.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.dynamicmenu.R;

public class DynamicMenuOpenSourceHolder extends RecyclerView.ViewHolder {

    private final TextView tvTitle;

    public DynamicMenuOpenSourceHolder(View itemView,
                                       DynamicMenuListAdapter.OpenSourceMenuItemClickSubscriber subscriber) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.itemTitle);
        // Unlike menu item rows, no position is passed, because this row has no item to look up.
        itemView.setOnClickListener(v -> subscriber.onClick());
    }

    public void setTitle(String str) {
        tvTitle.setText(str);
    }
}
