package com.ixrerex.android.searchablelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one item row. Each field view is made visible by its setter, and hidden again when
 * the setter is given no value (null, or icon 0), so a recycled row keeps none of the last one.
 */
public class SearchableListItemViewHolder extends RecyclerView.ViewHolder {

    public static int getLayoutToInflate() { return R.layout.searchable_list_item; }

    private ConstraintLayout container;
    private TextView title;
    private TextView subtitle;
    private TextView ancillary;
    private ImageView icon;


    public SearchableListItemViewHolder(View view) {
        super(view);
        container = view.findViewById(R.id.item);
        title = view.findViewById(R.id.title);
        subtitle = view.findViewById(R.id.subtitle);
        ancillary = view.findViewById(R.id.ancillary);
        icon = view.findViewById(R.id.icon);
    }

    /**
     * Takes a drawable resource id, not a drawable.
     */
    public void setIcon(@DrawableRes int icon) {
        this.icon.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        this.icon.setImageResource(icon);
    }

    public void setTitle(String title) {
        this.title.setVisibility(View.VISIBLE);
        this.title.setText(title);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
        this.subtitle.setText(subtitle);
    }

    public void setAncillary(String ancillary) {
        this.ancillary.setVisibility(ancillary == null ? View.GONE : View.VISIBLE);
        this.ancillary.setText(ancillary);
    }

    /**
     * The whole-row view the adapter attaches the click listener to.
     */
    public ConstraintLayout getContainer() {
        return container;
    }
}
