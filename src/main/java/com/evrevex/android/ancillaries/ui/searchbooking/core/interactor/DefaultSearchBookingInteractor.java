/*
 * Reads the lookup inputs once from the launching activity's intent and exposes the booking
 * retrieval as an Rx stream. It then derives leg ids, passenger indexes and pre-assigned seats
 * from the Bookings that the caller stores back through setBookings. The derived getters read the
 * bookings field, so setBookings must come first with a real result. Legs given in the intent take
 * precedence; otherwise every leg of the first booking is used.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.core.interactor;

import android.app.Activity;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.SegmentSummary;
import com.evrevex.android.ancillaries.network.fbs.BookingsResult;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.seatmaps.utils.SeatMapUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class DefaultSearchBookingInteractor implements SearchBookingInteractor {
    private final String pnr;
    private final String lastName;
    private final String providerCode;
    private final List<String> legIds;
    private final RxBooRepository loader;
    private Bookings bookings;
    private boolean isManageBooking;
    private boolean forceSeatSelection;

    public DefaultSearchBookingInteractor(Activity activity,
                                          RxBooRepository loader) {
        // Missing string extras come back as null and missing boolean extras as false, so a lookup
        // can start with null pnr, surname or provider code.
        pnr = activity.getIntent().getStringExtra("com.ixrerex.ancillaries.extras.EXTRA_PNR");
        lastName = activity.getIntent().getStringExtra("com.ixrerex.ancillaries.extras.EXTRA_SURNAME");
        this.loader = loader;
        providerCode = activity.getIntent().getStringExtra("com.ixrerex.ancillaries.extras.EXTRA_PROVIDER_CODE");
        // Unchecked cast of a serializable extra; it is null when the extra is absent, which
        // getSelectedLegsOrAllLegs treats the same as an empty list.
        legIds = (List<String>) activity.getIntent().getSerializableExtra("com.ixrerex.ancillaries.extras.EXTRA_LEG_IDS");
        isManageBooking = activity.getIntent().getBooleanExtra("com.ixrerex.ancillaries.extras.extras.MANAGE_BOOKING_FLOW", false);
        forceSeatSelection = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_FORCE_SEAT_SELECTION", false);
    }

    @Override
    public Observable<BookingsResult> observeBooking() {
        // The interactor keeps no result from this stream; the presenter hands the loaded Bookings
        // back through setBookings.
        return loader.retrieveBooking(pnr, lastName, providerCode);
    }

    @Override
    public List<String> getLegIds() {
        return getSelectedLegsOrAllLegs();
    }

    @Override
    public List<Integer> getPaxIndexes() {
        return getPaxIndexes(bookings);
    }

    @Override
    public boolean isManageBookingFlow() {
        return isManageBooking;
    }

    @Override
    public boolean isForceSeatSelection() {
        return forceSeatSelection;
    }

    @Override
        public HashMap<String, HashMap<Integer, String>> getMapOfAssignedSeats() {
        // Uses the intent leg list exactly as given, which may be null, not the fallback list that
        // getLegIds builds.
        return SeatMapUtil.INSTANCE.getPreAssignedSeatsForSelectedLegs(bookings, legIds);
    }

    @Override
    public void setBookings(Bookings bookings) {
        this.bookings = bookings;
    }

    /**
     * Retrieve selected legs or use all legs if nothing has been selected
     */
    private List<String> getSelectedLegsOrAllLegs() {
        // Example: with no legs passed and two segments holding legs A, B and then C, the result
        // is [A, B, C], in segment order and then leg order.
        if (legIds == null || legIds.isEmpty()) {
            List<String> legsIds = new ArrayList<>();
            // Only the first result is read, so bookings must be set and hold at least one result,
            // or this throws.
            Booking firstBooking = bookings.getResults().get(0);
            List<SegmentSummary> segments = firstBooking.getBookingSummary().getSegments();
            for (SegmentSummary segmentSummary : segments) {
                List<LegSummary> legs = segmentSummary.getLegs();
                for (LegSummary leg : legs) {
                    legsIds.add(leg.getId());
                }
            }
            return legsIds;
        } else {
            return legIds;
        }
    }

    private List<Integer> getPaxIndexes(Bookings bookings) {
        List<Integer> paxIndexes = new ArrayList<>();
        // Indexes come from the first booking's passengers, in their listed order, not from
        // positions in the list.
        Booking booking = BookingsHelper.getFirstBooking(bookings);
        List<Passenger> passengers = booking.getBookingSummary().getPassengers();
        for (Passenger pax : passengers) {
            paxIndexes.add(pax.getIndex());
        }
        return paxIndexes;
    }
}
