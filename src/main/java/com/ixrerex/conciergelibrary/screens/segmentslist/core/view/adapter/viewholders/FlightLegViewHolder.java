/*
 * Binds a flight segment row. It puts one mini card per leg into a linear layout, then sets up the
 * check-in, manage-booking seat and bags widgets from the whole segment. Cards from the previous
 * bind are cleared first, so the leg cards are built fresh on each bind, and a flight with a
 * layover gets a card for its first leg only. Clicking a leg card reports that leg's own triple
 * and the row position to the click listener. The seat and bags widgets show only when the feature
 * flag is on and every one of a chain of segment checks passes.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.SegmentUtils;
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig;
import com.ixrerex.conciergelibrary.screens.common.widget.CheckInView;
import com.ixrerex.conciergelibrary.screens.common.widget.FlightInfoViewMiniCard;
import com.ixrerex.conciergelibrary.screens.common.widget.ManageMyBookingBagsView;
import com.ixrerex.conciergelibrary.screens.common.widget.ManageMyBookingSeatView;
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener;
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.tripstore.client.Leg;

import java.util.ArrayList;
import java.util.List;

public final class FlightLegViewHolder extends TripTripleViewHolder {

    private final LinearLayout legsLayout;
    private final CheckInView checkInView;
    private final ManageMyBookingSeatView manageMyBookingSeatView;
    private final ManageMyBookingBagsView manageMyBookingBagsView;
    private final CheckInConfig checkInConfig;
    private final BoardingPassViewModelBuilder boardingPassViewModelBuilder;
    private final boolean shouldShowManageMyBooking;
    /**
     * Cards made for the current bind, in the same order as the children of legsLayout; index 0 is
     * read at the end to hide its toolbar.
     */
    private List<FlightInfoViewMiniCard> flightViews = new ArrayList<>();
    private final boolean shouldShowMarketingFlightNumber;
    private final AirportsHelperCallback airportsHelperCallback;

    public FlightLegViewHolder(ViewGroup parent, RecycleViewItemClickListener<TripTriple> clickListener,
            BoardingPassViewModelBuilder boardingPassViewModelBuilder, CheckInConfig checkInConfig, boolean showManageMyBooking,
            boolean shouldShowMarketingFlightNumber, AirportsHelperCallback airportsHelperCallback) {
        super(parent, R.layout.con_view_trip_segments_list_flight_leg_view, clickListener);
        this.checkInConfig = checkInConfig;
        this.boardingPassViewModelBuilder = boardingPassViewModelBuilder;
        this.shouldShowManageMyBooking = showManageMyBooking;
        legsLayout = (LinearLayout) findViewById(R.id.con_flight_legs_layout);
        checkInView = (CheckInView) findViewById(R.id.ci_check_in_view);
        manageMyBookingSeatView = (ManageMyBookingSeatView) findViewById(R.id.ci_manage_booking_seat_view);
        manageMyBookingBagsView = (ManageMyBookingBagsView) findViewById(R.id.ci_manage_booking_bags_view);
        this.shouldShowMarketingFlightNumber = shouldShowMarketingFlightNumber;
        this.airportsHelperCallback = airportsHelperCallback;
    }

    protected void onFillData(final int position, final TripTriple tripTriple) {

        // Boolean.parseBoolean returns true only for the text "true" in any letter case, so a null
        // or other value counts as not staff travel.
        boolean isStaffTravel = Boolean.parseBoolean(tripTriple.trip.getMetadataEntry("isStaffTravel"));

        // The segment must have at least one leg: the last step reads the first card, and an empty
        // leg list would leave no card to read.
        List<Leg> legs = tripTriple.segment.getLegs();
        int flightSize = legs.size();
        boolean hasLayover = SegmentUtils.isFlightWithLayover(legs);

        // Drops the previous bind's cards and their views, so the loop below starts from an empty
        // list and builds every card again.
        if (!flightViews.isEmpty()) {
            flightViews.clear();
            legsLayout.removeAllViews();
        }
        // One mini card per leg; a flight with layover only shows the first one
        for (int legIndex = 0; legIndex < flightSize; legIndex++) {
            // Each card gets a copy of the triple narrowed to one leg, so its content and its
            // click event refer to that leg and not the whole segment.
            final TripTriple segmentedTripTriple = tripTriple.cloneWithNewLeg(legs.get(legIndex));
            if (legIndex >= flightViews.size()) {
                final FlightInfoViewMiniCard flightInfoView = new FlightInfoViewMiniCard(getContext(), R.layout.con_flight_segment_info_card, legsLayout,
                        shouldShowMarketingFlightNumber, airportsHelperCallback);
                flightInfoView.onFillData(segmentedTripTriple, legIndex);
                // The lambda captures this leg's triple and the bound position; it fetches the
                // listener from the holder only when the click happens.
                flightInfoView.setOnClickListener(view -> getClickListener().onClickEvent(new RecyclerClickEvent<>(segmentedTripTriple, position)));
                flightViews.add(flightInfoView);
                legsLayout.addView(flightInfoView.getView());
                // With a layover only the first leg gets a card. For example, with two legs, leg 0
                // is added and the loop stops before leg 1.
                if (hasLayover) {
                    break;
                }
            } else {
                flightViews.get(legIndex).onFillData(segmentedTripTriple, legIndex);
                flightViews.get(legIndex).setOnClickListener(view -> getClickListener().onClickEvent(new RecyclerClickEvent<>(segmentedTripTriple, position)));
            }
        }
        // Remove additional legs
        if (flightSize < flightViews.size()) {
            legsLayout.removeViews(flightSize, legsLayout.getChildCount() - flightSize);
            flightViews = flightViews.subList(0, flightSize);
        }

        checkInView.bindData(position, tripTriple, checkInConfig, getClickListener());

        // These dividers are hidden for a flight with layover and shown again otherwise.
        if (hasLayover) {
            // Both branches set the dividers explicitly because a recycled holder may arrive in
            // either state.
            checkInView.findViewById(R.id.con_checkin_divider).setVisibility(View.GONE);
            manageMyBookingSeatView.findViewById(R.id.con_mmb_divider).setVisibility(View.GONE);
        } else {
            checkInView.findViewById(R.id.con_checkin_divider).setVisibility(View.VISIBLE);
            manageMyBookingSeatView.findViewById(R.id.con_mmb_divider).setVisibility(View.VISIBLE);
        }

        boardingPassViewModelBuilder.build(getContext(), tripTriple);

        // Example: with the flag on, and a segment that has not ended, is not code share, has
        // check-in that is neither open, closed nor completed, and is not staff travel, both
        // widgets show. If any single check fails, both are hidden.
        boolean showMMB = (shouldShowManageMyBooking &&
                !SegmentUtils.hasEnded(tripTriple.segment, 0) && !SegmentUtils.checkSegmentIsCodeShare(tripTriple.segment) && !SegmentUtils.checkInIsClosed(tripTriple.segment) && !SegmentUtils.checkInIsOpen(tripTriple.segment) &&
                !SegmentUtils.checkInIsCompleted(tripTriple.segment) && !isStaffTravel);

        // The seat and bags widgets use the same decision; their listeners are attached only in
        // the visible branch.
        if (showMMB) {
            manageMyBookingSeatView.setVisibility(View.VISIBLE);
            manageMyBookingSeatView.setUpMmbSeatListener(position, tripTriple, getClickListener());
        } else {
            manageMyBookingSeatView.setVisibility(View.GONE);
        }

        if (showMMB) {
            manageMyBookingBagsView.setVisibility(View.VISIBLE);
            manageMyBookingBagsView.setUpMmbBagsListener(position, tripTriple, getClickListener());
        } else {
            manageMyBookingBagsView.setVisibility(View.GONE);
        }
        //flight segment toolbar should be hidden in card list views
        flightViews.get(0).getView().findViewById(R.id.con_flight_segment_toolbar).setVisibility(View.GONE);
    }
}
