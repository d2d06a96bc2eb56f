/*
 * Base RecyclerView row for the layover between legs of a segment. onFillData finds the leg's
 * position in its segment, asks layoverTitle for the heading, and shows the layover time from
 * LegUtils only when it is not empty. Subclasses supply the heading by overriding layoverTitle;
 * the default is empty.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;

public abstract class LayoverViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final TextView layoverTitle;
    private final TextView layoverTime;

    public LayoverViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_details_layover, parent, false), listener);

        layoverTitle = itemView.findViewById(R.id.con_leg_details_layover_text);
        layoverTime = itemView.findViewById(R.id.con_leg_details_layover_time);
        setAvoidRefilling(true);
    }

    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        TripTriple tripTriple = data.tripTriple;
        Segment segment = tripTriple.segment;
        Leg leg = tripTriple.leg;
        // The index lets subclasses word the heading by leg position; segment and leg must be
        // non-null at this point.
        int legIndex = segment.indexOfLeg(leg);
        layoverTitle.setText(layoverTitle(segment, legIndex));
        CharSequence layoverTimeText = LegUtils.getLayoverTime(getContext(), leg);
        // Null or empty time text hides the time view; VISIBLE is set explicitly in the other
        // branch so a reused holder does not stay hidden.
        if(TextUtils.isEmpty(layoverTimeText)){
            layoverTime.setVisibility(View.GONE);
        } else {
            layoverTime.setText(layoverTimeText);
            layoverTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Default heading is empty; subclasses override this to provide text for the given leg index.
     */
    protected CharSequence layoverTitle(Segment segment, int legIndex) {
        return "";
    }
}
