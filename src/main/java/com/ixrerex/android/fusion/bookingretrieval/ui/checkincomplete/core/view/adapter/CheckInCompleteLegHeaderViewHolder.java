/*
 * Header row that shows a leg's origin and destination in an OriginDestinationView, with the
 * separator tinted when the holder is built.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.core.ui.OriginDestinationView;

class CheckInCompleteLegHeaderViewHolder extends RecyclerView.ViewHolder {

    private final OriginDestinationView originDestinationView;

    CheckInCompleteLegHeaderViewHolder(View view) {
        super(view);
        originDestinationView = view.findViewById(R.id.originDestination);
        // The tint does not depend on the item, so it is set once per holder here rather than on
        // each bind.
        int color = ContextCompat.getColor(view.getContext(), R.color.category2Color);
        originDestinationView.getSeparator().setColorFilter(color);
    }

    static int getLayoutToInflate() {
        return R.layout.checkin_complete_header;
    }

    void setOriginDestination(String origin, String destination, int icon) {
        originDestinationView.setOriginDestination(origin, destination, icon);
    }
}
