/*
 * Holds a header row inflated from searchable_list_header and shows the header's text in its title
 * TextView, which becomes visible whenever text is set.
 */
package com.ixrerex.android.searchablelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SearchableListHeaderViewHolder extends RecyclerView.ViewHolder {

    public static int getLayoutToInflate() { return R.layout.searchable_list_header; }

    private TextView title;


    public SearchableListHeaderViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.title);
    }

    public void setTitle(String title) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
    }

}
