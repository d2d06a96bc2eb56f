/*
 * Base row with previous and next buttons that move between legs of the same segment. onFillData
 * shows only the buttons that lead to an existing leg. onClick builds a LegDetailsModel for the
 * neighbouring leg and sends it, with the click type, to the adapter's click listener, which
 * ImagedLegDetailsView exposes as link-view clicks. Subclasses supply the button labels.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;

import java.util.List;

public abstract class LegDetailNavigationViewHolder extends BaseViewHolder<LegDetailsModel> {

    private final Button buttonTextPrevious;
    private final Button buttonTextNext;

    public LegDetailNavigationViewHolder(ViewGroup parent, RecycleViewItemClickListener<LegDetailsModel> listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.con_view_detail_navigation, parent, false), listener);

        buttonTextPrevious = itemView.findViewById(R.id.con_leg_details_navigation_button_previous);
        buttonTextNext = itemView.findViewById(R.id.con_leg_details_navigation_button_next);

        // click type 3 moves to the next leg, 4 to the previous one
        buttonTextNext.setOnClickListener(v -> onClick(3));
        buttonTextPrevious.setOnClickListener(v -> onClick(4));

        // These abstract methods run from the base constructor, before subclass fields are
        // initialized, so overrides must not depend on them.
        buttonTextPrevious.setText(previousButtonText());
        buttonTextNext.setText(nextButtonText());

        setAvoidRefilling(true);
    }

    protected abstract CharSequence previousButtonText();
    protected abstract CharSequence nextButtonText();

    /**
     * The target is found from the current leg's position. Example: leg at index 1, type 3 gives 2
     * and the triple for legAtIndex(2). Type 4 at index 0 gives -1, as does any other type, and -1
     * means nothing is emitted.
     */
    protected void onClick(int type) {
        TripTriple tripTriple = getData().tripTriple;
        int newIndex = -1;
        int index = tripTriple.segment.indexOfLeg(tripTriple.leg);

        if (type == 3) {
            newIndex = index + 1;
        } else if (type == 4) {
            newIndex = index - 1;
        }


        if (newIndex != -1) {
            // Keeps the row type, trip and segment and swaps only the leg; the third argument is
            // null.
            LegDetailsModel newModel = new LegDetailsModel(getData().type,
                    new TripTriple(
                            tripTriple.trip,
                            tripTriple.segment,
                            tripTriple.segment.legAtIndex(newIndex)
                    ), null);
            getClickListener().onClickEvent(new RecyclerClickEvent<>(newModel, getAdapterPosition(), type));
        }
    }

    @Override
    protected void onFillData(int position, LegDetailsModel data) {
        TripTriple tripTriple = data.tripTriple;
        Segment segment = tripTriple.segment;
        List<Leg> allLegs = segment.getLegs();
        Leg leg = tripTriple.leg;

        int count = allLegs.size();
        int index = segment.indexOfLeg(leg);

        // Example with 3 legs: index 0 shows only next, 1 shows both, 2 shows only previous; a
        // single leg is both first and last, so both buttons are hidden.
        boolean isLast = index == count - 1;
        boolean isFirst = index == 0;
        if (isLast) {
            buttonTextNext.setVisibility(View.GONE);
            buttonTextPrevious.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        } else if (isFirst){
            buttonTextNext.setVisibility(View.VISIBLE);
            buttonTextPrevious.setVisibility(View.GONE);
        } else {
            buttonTextPrevious.setVisibility(View.VISIBLE);
            buttonTextNext.setVisibility(View.VISIBLE);
        }
    }

}
