/*
 * Binds a rail segment row as one mini card per leg inside a linear layout, reusing cards from
 * earlier binds instead of building them again. A card is created when the segment has more legs
 * than there are cards, refilled when a card already exists at that index, and trimmed from both
 * the layout and the list when the segment has fewer legs. Clicking a card reports that leg's
 * triple and the row position.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.RailInfoViewMiniCard;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.tripstore.client.Leg;

import java.util.ArrayList;
import java.util.List;

public final class RailLegViewHolder extends TripTripleViewHolder {

    private final LinearLayout legsLayout;
    /**
     * Holds the cards in the same order as the children of legsLayout; the trimming step depends
     * on this match.
     */
    private List<RailInfoViewMiniCard> railViews = new ArrayList<>();
    private AirportsHelperCallback airportsHelperCallback;

    public RailLegViewHolder(ViewGroup parent, RecycleViewItemClickListener<TripTriple> clickListener, AirportsHelperCallback airportsHelperCallback) {
        super(parent, R.layout.con_view_trip_segments_list_rail_leg_view, clickListener);
        legsLayout = (LinearLayout) findViewById(R.id.con_rail_legs_layout);
        this.airportsHelperCallback = airportsHelperCallback;
    }

    protected final void onFillData(final int position, final TripTriple tripTriple) {

        List<Leg> legs = tripTriple.segment.getLegs();
        int trainLegSize = legs.size();

        for (int legIndex = 0; legIndex < trainLegSize; legIndex++) {
            // Narrows the triple to one leg, so each card and its click event refer to that leg.
            TripTriple segmentedTripTriple = tripTriple.cloneWithNewLeg(legs.get(legIndex));

            // Example: after a bind with 2 legs, binding 3 legs refills cards 0 and 1 and creates
            // card 2.
            if (legIndex >= railViews.size()) {
                RailInfoViewMiniCard railInfoView = new RailInfoViewMiniCard(getContext(), R.layout.con_rail_segment_info_card, legsLayout, airportsHelperCallback);
                railInfoView.onFillData(segmentedTripTriple, legIndex);
                railInfoView.setOnClickListener(view -> getClickListener().onClickEvent(new RecyclerClickEvent<>(segmentedTripTriple, position)));
                railViews.add(railInfoView);
                legsLayout.addView(railInfoView.getView());
            } else {
                railViews.get(legIndex).onFillData(segmentedTripTriple, legIndex);
                railViews.get(legIndex).setOnClickListener(view -> getClickListener().onClickEvent(new RecyclerClickEvent<>(segmentedTripTriple, position)));
            }
        }
        // Remove additional legs
        if (trainLegSize < railViews.size()) {
            // Example: after 3 legs, binding 2 gives removeViews(2, 1), which removes the last
            // view, and the list is then cut to size 2.
            legsLayout.removeViews(trainLegSize, legsLayout.getChildCount() - trainLegSize);
            // Drop the cards whose views were removed from the backing list itself.
            railViews.subList(trainLegSize, railViews.size()).clear();
        }
    }
}
