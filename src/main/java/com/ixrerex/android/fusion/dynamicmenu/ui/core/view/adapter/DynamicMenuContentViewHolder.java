/*
 * Row holder for one menu item: it shows the item's title and forwards each tap, with the row's
 * adapter position, to the adapter's item click subscriber.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.dynamicmenu.R;

class DynamicMenuContentViewHolder extends RecyclerView.ViewHolder {

    private final TextView itemTitle;

    public DynamicMenuContentViewHolder(View itemView,
                                        DynamicMenuListAdapter.MenuItemClickSubscriber subscriber) {
        super(itemView);
        itemTitle = itemView.findViewById(R.id.itemTitle);
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION, which the
        // subscriber ignores.
        itemView.setOnClickListener(v -> subscriber.onClick(v, getAdapterPosition()));
    }

    public static int getLayoutToInflate() {
        return R.layout.dynamic_menu_item;
    }

    public void setTitle(String item) {
        itemTitle.setText(item);
    }
}
