/*
 * Holds the state behind an ancillaries-management screen. It reads bookings, leg ids, passenger
 * indexes, flow flags and bag settings from the launching Activity's Intent, then replaces the
 * bookings with any copy kept in RxSaveState. Each selected passenger's reserved or requested
 * seats are sorted into free, paid premium and unpaid premium lists. Those lists are rebuilt
 * whenever updateBookings gets a different Bookings. Bag, charge, seat-completeness and layover
 * queries are recomputed from the current bookings on every call, and commitBooking sends the
 * first result's PNR and signature to the repository.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor;

import android.app.Activity;
import android.os.Bundle;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.boo.helper.PassengerHelper;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.ChargeSummary;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.PassengerSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;
import com.ixrerex.flight.booking.SegmentSummary;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.BagsHelper;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;
import com.evrevex.android.ancillaries.network.fbs.RxBooRepository;
import com.evrevex.android.ancillaries.utils.CodeShareHelper;
import com.twistedequations.rxstate.RxSaveState;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class DefaultManageAncillariesInteractor implements ManageAncillariesInteractor {

    /**
     * Bundle key that updateBookings writes the latest bookings under and restoreInstanceState
     * reads them back from.
     */
    private static final String BOOKING_KEY = "BOOKING_KEY";
    private static final String PROPERTY_SIGNATURE = "signature";
    private Bookings bookings;
    /**
     * Set to true when a differing Bookings arrives or when saved state is restored; nothing in
     * this class sets it back to false.
     */
    private boolean wasBookingUpdated;
    private List<String> legIds;
    private List<Integer> paxIndexes;
    /**
     * The three seat lists are replaced with new instances, not cleared, by
     * discoverSeatTypeQuantity, so a list taken from a getter before a recategorization keeps its
     * old contents.
     */
    private List<PassengerSeatSelection> freeSeats = new ArrayList<>();
    private List<PassengerSeatSelection> paidPremiumSeats = new ArrayList<>();
    private List<PassengerSeatSelection> notPaidPremiumSeats = new ArrayList<>();
    private BagsEnableConfiguration bagsEnableConfiguration;
    private boolean isManageBookingFlow;
    private Activity activity;
    private boolean isChsFlow;
    private boolean isArBagsFlow;
    private boolean forceSeatSelection;
    private BagAncillaryConfiguration bagAncillaryConfiguration;
    /**
     * Baseline of comparable ancillary strings taken from the Intent. It is null when the extra is
     * absent, and wereAncillariesModified then reports false.
     */
    private final List<String> initialAncillaries;
    private boolean passengersHaveSsr;
    private HashMap<String, HashMap<Integer, String>> mapOfPreAssignedSeats;
    /**
     * Stays null until setBagAncilalryConfiguration supplies a list.
     */
    private ArrayList<Ancillary> ancillaryConfigurationList;
    private MttAnalyticsClient analyticsClient;

    private final RxBooRepository rxBooRepository;

    public DefaultManageAncillariesInteractor(Activity activity, MttAnalyticsClient analyticsClient, final RxBooRepository rxBooRepository) {
        bookings = (Bookings) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS");
        legIds = (ArrayList<String>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_LEG_IDS");
        paxIndexes = (ArrayList<Integer>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX");
        bagsEnableConfiguration = (BagsEnableConfiguration) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.BAGS_CONFIGURATION");
        isManageBookingFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_MANAGE_BOOKING_FLOW", false);
        isChsFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_CHS_FLOW", false);
        isArBagsFlow = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_AR_BAGS_FLOW", false);
        forceSeatSelection = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_FORCE_SEAT_SELECTION", false);
        bagAncillaryConfiguration = (BagAncillaryConfiguration) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_BAGS_ANCILLARY_CONFIGURATION");
        initialAncillaries = activity.getIntent().getStringArrayListExtra("com.evrevex.android.ancillaries.extras.EXTRA_INITIAL_ANCILLARIES");
        this.activity = activity;
        this.passengersHaveSsr = activity.getIntent().getBooleanExtra("com.evrevex.android.ancillaries.extras.EXTRA_PASSENGERS_HAVE_SSR", false);
        this.mapOfPreAssignedSeats = (HashMap<String, HashMap<Integer, String>>) activity.getIntent().getSerializableExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS");
        this.analyticsClient = analyticsClient;
        this.rxBooRepository = rxBooRepository;
        // Restoring must come before categorizing, so that the seat lists describe the restored
        // bookings rather than the ones from the Intent.
        restoreInstanceState();
        discoverSeatTypeQuantity();
    }

    @Override
    public void trackScreen() {
        // Without an analytics client the screen view is simply not reported.
        if (analyticsClient == null) {
            return;
        }
        MttEvent event = MttEvent.create()
                .event("ScreenDisplay")
                .property("screenName", "AncillariesExtras")
                .build();
        analyticsClient.send(event);
    }

    /**
     * After the Activity is recreated, a saved bookings copy overrides the Intent's original and
     * counts as an update, so edits made before recreation are kept.
     */
    private void restoreInstanceState() {
        Bundle stateBundle = RxSaveState.getSavedStateDirect(activity);
        if (stateBundle != null) {
            bookings = (Bookings) stateBundle.getSerializable(BOOKING_KEY);
            wasBookingUpdated = true;
        }
    }

    @Override
    public Bookings getBookings() {
        return bookings;
    }

    @Override
    public List<String> getLegIds() {
        return legIds;
    }

    @Override
    public List<Integer> getPaxIndexes() {
        return paxIndexes;
    }

    @Override
    public List<PassengerSeatSelection> getFreeSeats() {
        return freeSeats;
    }

    @Override
    public List<PassengerSeatSelection> getNotPaidPremiumSeats() {
        return notPaidPremiumSeats;
    }

    @Override
    public List<PassengerSeatSelection> getPremiumSeats() {
        return paidPremiumSeats;
    }

    /**
     * Bookings equal to the current ones are ignored, with no save and no recategorization. A
     * different object is stored, persisted for recreation, and its seats are re-sorted.
     */
    @Override
    public void updateBookings(Bookings newBookings) {
        if (!newBookings.equals(bookings)) {
            wasBookingUpdated = true;
            bookings = newBookings;
            RxSaveState.updateSaveState(activity, bundle -> bundle.putSerializable(BOOKING_KEY, newBookings));
            discoverSeatTypeQuantity();
        }
    }

    /**
     * Resets the three lists, then walks each selected leg and keeps only the seat selections of
     * the non-infant selected passengers whose first seat is RESERVED or REQUESTED. It reads that
     * passenger's SEAT ancillary charges: TOTAL 15 with BALANCE 0 gives paid premium, TOTAL 15
     * with BALANCE 15 gives unpaid premium, and TOTAL 0 gives free. A passenger with no matching
     * PassengerSelection is counted as free.
     */
    private void discoverSeatTypeQuantity() {
        boolean isSeatPremium;
        boolean isSeatPaid;
        freeSeats = new ArrayList<>();
        paidPremiumSeats = new ArrayList<>();
        notPaidPremiumSeats = new ArrayList<>();
        List<Passenger> passengers = BookingsHelper.getNonInfantPassengers(bookings, paxIndexes);
        List<LegSummary> legSummaries = BookingsHelper.getSelectedLegsByIds(bookings, legIds);
        for (LegSummary legSummary : legSummaries) {
            List<PassengerSeatSelection> selections = filterSeatSelectionByPassengers(legSummary.getPassengerSeatSelections(), passengers);
            List<PassengerSelection> passengerSelections = getListOrEmpty(legSummary.getPassengerSelections());
            for (PassengerSeatSelection selection : selections) {
                if (selection.getSeats() == null || selection.getSeats().size() == 0 || !isSeatStatusReservedOrRequested(selection)) {
                    continue;
                }

                // The flags are reset for every selection so that one passenger's charge result
                // never carries over to the next.
                isSeatPremium = false;
                isSeatPaid = false;
                for (PassengerSelection selectionsForPax : passengerSelections) {
                    if (selection.getPassengerIndex().equals(selectionsForPax.getPassengerIndex())) {
                        List<com.ixrerex.flight.booking.Ancillary> ancillaries = selectionsForPax.getAncillaries();
                        BigDecimal totalCharge = getSeatCharge(ancillaries, "TOTAL");
                        BigDecimal balanceCharge = getSeatCharge(ancillaries, "BALANCE");
                        // Any positive total marks the seat as premium, and a balance of zero or
                        // below marks it as already paid.
                        isSeatPremium = totalCharge.floatValue() > 0.0f;
                        isSeatPaid = balanceCharge.floatValue() <= 0.0f;
                        break;
                    }
                }
                categorizeSeats(selection, isSeatPremium, isSeatPaid);
            }
            // Stops after the first leg, so a passenger on a same-flight layover is listed once
            // rather than once per leg.
            if (isFlightWithLayover() && areLegsWithSameFlight()) {
                //Both legs are the same flight, so no need to iterate over leg 2
                break;
            }
        }

    }

    @Override
    public boolean hasReservedOrRequestedSeatAncillaries() {
        return hasReservedOrRequestedSeats();
    }

    @Override
    public boolean hasRestrictedLegTypeValue() {
        Booking booking = BookingsHelper.getFirstBooking(bookings);
        // Only the first booking is checked for a codeshare or interline leg.
        return CodeShareHelper.hasBookingCodeshareInterlineLeg(booking);
    }

    /**
     * Uses the same filter as discoverSeatTypeQuantity but returns on the first qualifying
     * selection. It also checks every selected leg, with no early stop for same-flight layovers.
     */
    private boolean hasReservedOrRequestedSeats() {
        List<Passenger> passengers = BookingsHelper.getNonInfantPassengers(bookings, paxIndexes);
        List<LegSummary> legSummaries = BookingsHelper.getSelectedLegsByIds(bookings, legIds);
        for (LegSummary legSummary : legSummaries) {
            List<PassengerSeatSelection> selections = filterSeatSelectionByPassengers(legSummary.getPassengerSeatSelections(), passengers);
            for (PassengerSeatSelection selection : selections) {
                if (selection.getSeats() == null || selection.getSeats().size() == 0 || !isSeatStatusReservedOrRequested(selection)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The paid flag matters only for premium seats; every non-premium seat goes to freeSeats
     * whatever its balance.
     */
    private void categorizeSeats(PassengerSeatSelection seatsForPax, boolean isSeatPremium, boolean isSeatPaid) {
        if (isSeatPremium) {
            if (isSeatPaid) {
                paidPremiumSeats.add(seatsForPax);
            } else {
                notPaidPremiumSeats.add(seatsForPax);
            }
        } else {
            freeSeats.add(seatsForPax);
        }
    }

    private boolean isSeatStatusReservedOrRequested(PassengerSeatSelection selection) {
        // Only the first seat's status decides. Callers skip null or empty seat lists before
        // calling this.
        Seat seat = selection.getSeats().get(0);
        return SeatStatus.RESERVED == seat.getStatus() || SeatStatus.REQUESTED == seat.getStatus();
    }

    /**
     * Returns the amount of the first charge of the given type found under any SEAT ancillary, or
     * ZERO when there is none. A missing TOTAL therefore reads as a free seat, and a missing
     * BALANCE as a paid one.
     */
    private BigDecimal getSeatCharge(List<com.ixrerex.flight.booking.Ancillary> ancillaries, String type) {
        for (com.ixrerex.flight.booking.Ancillary ancillary : ancillaries) {
            if ("SEAT".equals(ancillary.getType())) {
                for (Charge charge : getListOrEmpty(ancillary.getCharges())) {
                    if (charge.getType().equals(type)) {
                        return charge.getAmount();
                    }
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * Output follows the order of filterBy, not allSeats. A passenger with several selections
     * contributes every one of them, and a null allSeats gives an empty list.
     */
    private List<PassengerSeatSelection> filterSeatSelectionByPassengers(List<PassengerSeatSelection> allSeats, List<Passenger> filterBy) {
        List<PassengerSeatSelection> filtered = new ArrayList<>();
        if (allSeats != null) {
            for (Passenger passenger : filterBy) {
                for (PassengerSeatSelection seats : allSeats) {
                    if (passenger.getIndex().equals(seats.getPassengerIndex())) {
                        filtered.add(seats);
                    }
                }
            }
        }
        return filtered;
    }

    /**
     * Null becomes a new empty list so loops need no null check; a non-null list is returned as
     * the same instance.
     */
    private <T> List<T> getListOrEmpty(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    @Override
    public Charge getTotalCharge() {
        // Only the first booking result is read; an empty results list throws here.
        Booking booking = bookings.getResults().get(0);
        ChargeSummary chargeSummary = booking.getBookingSummary().getChargeSummary();
        if (chargeSummary != null) {
            return chargeSummary.getTotalCharge();
        }
        return null;
    }

    @Override
    public boolean hasSomethingToPay() {
        Charge totalCharge = getTotalCharge();
        if (totalCharge != null) {
            BigDecimal totalChargeAmount = totalCharge.getAmount();
            // A null amount, or one of zero or below, means nothing is owed.
            if (totalChargeAmount != null && totalChargeAmount.floatValue() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean wasBookingUpdated() {
        return wasBookingUpdated;
    }

    @Override
    public BagsEnableConfiguration getBagsEnableConfiguration() {
        return bagsEnableConfiguration;
    }

    @Override
    public BagAncillaryConfiguration getBagAncillaryConfiguration() {
        return bagAncillaryConfiguration;
    }

    @Override
    public ArrayList<Ancillary> getAncillaryConfigurationList() {
        return ancillaryConfigurationList;
    }

    @Override
    public void setBagAncilalryConfiguration(ArrayList<Ancillary> ancillaryConfigurationList) {
        this.ancillaryConfigurationList = ancillaryConfigurationList;
    }

    @Override
    public boolean wereAncillariesModified() {
        // List equality is order-sensitive, so the same ancillaries in a different order also
        // count as modified.
        return initialAncillaries != null && !initialAncillaries.equals(getCurrentComparableAncillaries());
    }

    @Override
    public boolean havePassengersSsr() {
        return passengersHaveSsr;
    }

    @Override
    public HashMap<String, HashMap<Integer, String>> getMapOfPreAssignedSeats() {
        return mapOfPreAssignedSeats;
    }

    @Override
    public Observable<BookingResult> commitBooking() {
        // The PNR and the "signature" property both come from the first booking result.
        return rxBooRepository.commitBooking(
                bookings.getResults().get(0).getPnr(),
                bookings.getResults().get(0).getProperties().get(PROPERTY_SIGNATURE));
    }

    @Override
    public void setBooking(Booking booking) {
        // Merges into the current bookings through the helper. It does not set wasBookingUpdated,
        // save state or rebuild the seat lists.
        BookingsHelper.updateBookings(bookings, booking);
    }

    @Override
    public void updateInitialAncillaries() {
        // Moves the baseline to the current ancillaries, so wereAncillariesModified reports false
        // until the bookings change again. It needs initialAncillaries to be non-null.
        initialAncillaries.clear();
        initialAncillaries.addAll(getCurrentComparableAncillaries());
    }

    /**
     * True as soon as any selected passenger has a not-purchased bag, using the tenant's bag
     * codes, on the segment that holds the first leg id.
     */
    @Override
    public boolean bagsHasBeenAdded() {
        for (Passenger passenger : BookingsHelper.getPassengers(bookings, paxIndexes)) {
            List<?> notPurchasedBags = BagsHelper.getNotPurchasedBags(
                    getSegmentSummaryByLegId(bookings, legIds),
                    passenger.getIndex(),
                    BagsHelper.getBagAncillaryCodesForTenant(bagAncillaryConfiguration));
            if (notPurchasedBags.size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPurchasedBags() {
        // Mirrors bagsHasBeenAdded, but looks for bags that were already purchased.
        for (Passenger passenger : BookingsHelper.getPassengers(bookings, paxIndexes)) {
            List<?> purchasedBags = BagsHelper.getPurchasedBags(
                    getSegmentSummaryByLegId(bookings, legIds),
                    passenger.getIndex(),
                    BagsHelper.getBagAncillaryCodesForTenant(bagAncillaryConfiguration));
            if (purchasedBags.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only legIds.get(0) is matched, and the enclosing segment is returned. The result is null if
     * no segment has that leg, and an empty legIds throws.
     */
    private SegmentSummary getSegmentSummaryByLegId(Bookings bookings, List<String> legIds) {
        List<SegmentSummary> segments = BookingsHelper.getFirstBooking(bookings).getBookingSummary().getSegments();
        for (SegmentSummary segment : segments) {
            for (LegSummary legSummary : segment.getLegs()) {
                if (legIds.get(0).equals(legSummary.getId())) {
                    return segment;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isManageBookingFlow() {
        return isManageBookingFlow;
    }

    @Override
    public boolean isChsFlow() {
        return isChsFlow;
    }

    @Override
    public boolean isArBagsFlow() {
        return isArBagsFlow;
    }

    @Override
    public boolean isForceSeatSelection() {
        return forceSeatSelection;
    }

    @Override
    public boolean areAllSeatsSelected() {
        // Collects every seat selection on the selected legs without filtering by passenger. That
        // list is passed twice to the helper, together with the non-infant passengers.
        List<LegSummary> legSummaries = BookingsHelper.getSelectedLegsByIds(bookings, legIds);
        List<Passenger> paxWithoutInfants = BookingsHelper.getNonInfantPassengers(bookings, paxIndexes);
        List<PassengerSeatSelection> allAvailableSeats = new ArrayList<>();
        for (LegSummary legSummary : legSummaries) {
            List<PassengerSeatSelection> availableSeatsForLeg = getListOrEmpty(legSummary.getPassengerSeatSelections());
            allAvailableSeats.addAll(availableSeatsForLeg);
        }
        return PassengerHelper.isAllPaxAllocated(allAvailableSeats, allAvailableSeats, paxWithoutInfants);
    }

    @Override
    public boolean isFlightWithLayover() {
        // Two or more selected leg ids count as a layover; a single id does not.
        return legIds.size() > 1;
    }

    @Override
    public boolean areLegsWithSameFlight() {
        // Compares each leg with the first leg's operating flight number. A single leg gives true,
        // and an empty selection throws at get(0).
        List<LegSummary> selectedLegs = BookingsHelper.getSelectedLegsByIds(bookings, legIds);

        String legNumber = selectedLegs.get(0).getOperatingFlightNumber();

        for (LegSummary leg : selectedLegs) {
            if (!leg.getOperatingFlightNumber().equals(legNumber)) {
                return false;
            }
        }
        return true;
    }

    private List<String> getCurrentComparableAncillaries() {
        // Builds the comparable ancillary strings for the selected legs from the current bookings,
        // passing Boolean.FALSE as the helper's flag.
        return BagsHelper.getComparableAncillariesFromBooking(bookings, legIds, Boolean.FALSE);
    }
}
