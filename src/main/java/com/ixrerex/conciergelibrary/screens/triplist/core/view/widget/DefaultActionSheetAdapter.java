/*
 * Binds ActionSheetViewModel items into rows of a list-style action sheet. It reuses recycled rows
 * and hides the description or icon when an item lacks one, and it takes item ids from the view
 * model rather than from the row position.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.ActionSheetViewModel;

import java.util.List;

public class DefaultActionSheetAdapter extends ArrayAdapter<ActionSheetViewModel> {

    public DefaultActionSheetAdapter(@NonNull Context context, List<ActionSheetViewModel> list) {
        // Resource 0 is passed because getView below inflates its own layout for these rows.
        super(context, 0, list);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ActionSheetViewModel viewModel = getItem(position);
        // A null convertView means no recycled row is available; otherwise an old row is rebound,
        // which is why both visibility branches below set state explicitly.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.con_action_sheet_item, parent, false);
        }

        TextView title = convertView.findViewById(R.id.action_sheet_item_title);
        TextView description = convertView.findViewById(R.id.action_sheet_item_description);
        ImageView icon = convertView.findViewById(R.id.action_sheet_item_icon);

        title.setText(viewModel.getTitle());
        if (!TextUtils.isEmpty(viewModel.getDescription())) {
            description.setVisibility(View.VISIBLE);
            description.setText(viewModel.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }

        // -1 marks an item without an icon; any other value is used as a drawable resource id.
        if (viewModel.getIcon() != -1) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(viewModel.getIcon());
        } else {
            icon.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Returns the view model's own id, so list callbacks that report an id get this value
        // instead of the position.
        return getItem(position).getId();
    }

}
