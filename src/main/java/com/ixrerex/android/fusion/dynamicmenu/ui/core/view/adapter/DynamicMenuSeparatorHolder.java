/*
 * Holder for the divider between sections; it binds nothing and only names the separator layout
 * for the adapter to inflate.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.dynamicmenu.R;

class DynamicMenuSeparatorHolder extends RecyclerView.ViewHolder {

    public DynamicMenuSeparatorHolder(View itemView) {
        super(itemView);
    }

    public static int getLayoutToInflate() {
        return R.layout.dynamic_menu_separator;
    }
}
